/*
 * Lays out a spacer of the given height and then looks up a string resource, both during
 * composition. It returns the resource text for the caller to show.
 */
package strings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringHelpers {
    /** A spacer [space] dp tall, then the string resource [id]. */
    public static String resourceString(Modifier modifier, int space, Composer composer, int id, Composer stringComposer) {
        layout.Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifier, space));
        return StringResources_androidKt.stringResource(id, stringComposer, 0);
    }
}
