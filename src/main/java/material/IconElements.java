package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** material3 Icon(painter, contentDescription) with its modifier and tint left to their defaults. */
public final class IconElements {
    public static void icon(Painter painter, String contentDescription, Composer composer, int changed) {
        icons.IconViews.icon(painter, contentDescription, null, 0L, composer, changed, 0b1100);
    }
}
