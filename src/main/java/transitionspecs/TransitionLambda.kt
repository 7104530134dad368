package transitionspecs

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** AnimatedContent's lambdas, by kind: 9 the transition spec (fade in with fade out); 10 the content key (the state). */
class TransitionLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = if (kind == 9) {
        (value as AnimatedContentTransitionScope<*>).run { fadeIn() togetherWith fadeOut() }
    } else {
        value
    }
}
