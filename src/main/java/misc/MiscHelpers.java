/*
 * Joins strings for callers and, in one composable step, emits a spacer of the given height before
 * resolving a string resource.
 */
package misc;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/** Outlined string building. */
public final class MiscHelpers {
    /**
     * The number comes first in the arguments but is appended after the prefix, so (3, "Step ")
     * gives "Step 3".
     */
    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** A spacer [height] dp tall, then the string resource [id]. */
    public static String spacerThenString(Modifier modifier, float height, Composer composer, int id, Composer stringComposer) {
        layout.Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifier, height));
        return StringResources_androidKt.stringResource(id, stringComposer, 0);
    }
}
