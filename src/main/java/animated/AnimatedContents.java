/*
 * Lets Java code call Compose's AnimatedContent on a transition, forwarding every argument
 * unchanged, the composer and flag bits included.
 */
package animated;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Transition.AnimatedContent in compiled form. */
public final class AnimatedContents {
    /**
     * defaults is the bit mask that says which optional arguments take their default values; it
     * reaches the library exactly as passed.
     */
    public static <S> void animatedContent(Transition<S> transition, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment,
            Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(transition, modifier, transitionSpec, contentAlignment, contentKey, content, composer, changed, defaults);
    }
}
