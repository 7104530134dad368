package painting;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class Painters {
    public static Painter painterResource(int id, int changed, Composer composer) {
        return resources.Painters.painterResource(id, changed, composer);
    }
}
