/*
 * Java entry point for the indeterminate circular indicator. It forwards to
 * MaterialShims.circularProgressIndicator, with colours as packed longs, strokeWidth as a dp float
 * and strokeCap as its int value.
 */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth dp, trackColor, strokeCap), packed colours. */
public final class ProgressIndicators {
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        MaterialShims.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
