/*
 * Forwards updateTransition to Compose's TransitionKt, passing the Composer and the caller's
 * changed and defaults ints through unchanged.
 */
package transitions;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;

/** updateTransition(targetState, label) in compiled form. */
public final class Transitions {
    public static <T> Transition<T> updateTransition(T targetState, String label, Composer composer, int changed, int defaults) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, defaults);
    }
}
