/*
 * Gives Java callers a non-negative check and an image call that passes every argument unchanged
 * to imaging.Images.image.
 */
package icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.core.util.Preconditions;

public final class Images {
    /**
     * Returns value as is when it is zero or greater; a negative value throws
     * IllegalArgumentException.
     */
    public static int requireNonNegative(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }

    /**
     * changed and defaults pass through untouched, so the callee still knows which arguments
     * changed or were left to their defaults.
     */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        imaging.Images.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
