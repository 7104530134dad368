/*
 * Swaps the argument order: MiscUtils passes (id, changed, composer), and Compose's compiled
 * painterResource takes (id, composer, changed).
 */
package app.util2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Compose's painterResource called in compiled form, for MiscUtils.painterResource.
 */
public final class PainterResourceAdapter {
    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
