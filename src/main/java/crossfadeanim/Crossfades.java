/*
 * A Java static bridge to Compose's Crossfade over a Transition. It passes the composer and
 * changed flags explicitly, as compiled composable calls take them.
 */
package crossfadeanim;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Crossfade over a transition, in compiled form. */
public final class Crossfades {
    public static <T> void crossfade(Transition<T> transition, Modifier modifier, FiniteAnimationSpec<Float> animationSpec,
            Function1 contentKey, Function3 content, Composer composer, int changed) {
        // The trailing 0 is the defaults mask, so each argument given here is used as is rather
        // than replaced by Crossfade's defaults.
        CrossfadeKt.Crossfade(transition, modifier, animationSpec, contentKey, content, composer, changed, 0);
    }
}
