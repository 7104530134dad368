/*
 * Gives Java callers RetryButton, with the modifier treated as optional.
 */
package retry;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import buttons.ButtonState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryButtons {
    public static void retryButton(ButtonState state, Function0<Unit> onClick, Modifier modifier, Composer composer, int changed) {
        // A null modifier becomes the empty Modifier. Masking with 0x7e keeps the flags of state
        // and onClick but drops the force bit and the modifier's bits.
        RetryButtonKt.RetryButton(state, onClick, modifier == null ? Modifier.Companion : modifier, composer, changed & 0x7e);
    }
}
