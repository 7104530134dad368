/*
 * Java entry point for button colours: it forwards four packed colours and the caller's defaults
 * mask to MaterialShims.buttonColors, with the changed flags fixed at 0.
 */
package material;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/** ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent) with packed colours. */
public final class ButtonColorDefaults {
    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer, int defaults) {
        return MaterialShims.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, 0, defaults);
    }
}
