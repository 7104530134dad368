/*
 * Lets Java code call painterResource; the id, changed flags and composer go straight to
 * MiscUtils.
 */
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class Painters {
    public static Painter painterResource(int id, int changed, Composer composer) {
        return app.util2.MiscUtils.painterResource(id, changed, composer);
    }
}
