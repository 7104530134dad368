/*
 * Applies foundation's height modifier from Java, passing the height as a raw float.
 */
package layouts;

import androidx.compose.ui.Modifier;

public final class Sizes {
    public static Modifier height(Modifier modifier, float height) {
        return androidx.compose.foundation.layout.SizeModifiers.height(modifier, height);
    }
}
