/*
 * Java helpers for composables. One joins a prefix with any value's string form, so a null on
 * either side appears as "null". The other lays out a height spacer and then reads a string
 * resource.
 */
package strings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacedStrings {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** A spacer [space] dp tall, then the string resource [id]. */
    public static String spacedString(Modifier modifier, float space, Composer composer, int id, Composer stringComposer) {
        layout.Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifier, space));
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, stringComposer, 0);
    }
}
