/*
 * Java entry points forwarding to MiscUtils.painterResource and to Guava's Preconditions.
 */
package base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import com.google.common.base.Preconditions;

public final class CommonUtil {
    /**
     * Same (id, changed, composer) order as MiscUtils, which reorders for Compose.
     */
    public static Painter painterResource(int id, int changed, Composer composer) {
        return app.util2.MiscUtils.painterResource(id, changed, composer);
    }

    /** Guava's checkArgument(expression, template, arg). */
    public static void checkArgument(String template, Object arg, boolean expression) {
        // When expression is false, throws IllegalArgumentException with arg filling the
        // template's %s.
        Preconditions.checkArgument(expression, template, arg);
    }
}
