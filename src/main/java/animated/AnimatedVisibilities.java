/*
 * Lets Java code show content inside a transition's AnimatedVisibility, passing the composer and
 * changed flags explicitly.
 */
package animated;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * AnimatedVisibility of a Transition, called with an explicit composer.
 */
public abstract class AnimatedVisibilities {
    public static void animatedVisibility(Transition transition, Function1 visible, Modifier modifier, EnterTransition enter, ExitTransition exit, Function3 content, Composer composer, int changed) {
        // The last argument, 0, marks no parameter as defaulted, so the modifier, enter and exit
        // transitions are used exactly as given.
        AnimatedVisibilityKt.AnimatedVisibility(transition, visible, modifier, enter, exit, content, composer, changed, 0);
    }
}
