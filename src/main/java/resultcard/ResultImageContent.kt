/*
 * Provides a single composable lambda that draws a result card's image from an ImageSpec.
 * blurredImage gets the spec's uri, blur radius and overlay colour, and the full-size modifier is
 * faded by the spec's alpha.
 */
package resultcard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.google.common.util.concurrent.AppComposeUtils

/** A result card's image: the spec's image, blurred and overlaid as it says, at its alpha. */
object ResultImageContent : (Any?, Composer, Int) -> Unit {
    /**
     * Wraps this object once as a ComposableLambda with a fixed key, so INSTANCE returns that same
     * wrapper every time.
     */
    private val lambda = composableLambdaInstance(-1510716466, false, this)
    val INSTANCE: ComposableLambda get() = lambda

    override fun invoke(state: Any?, composer: Composer, changed: Int) {
        // The state must be an ImageSpec; anything else throws ClassCastException.
        val spec = state as ImageSpec
        AppComposeUtils.blurredImage(spec.uri, spec.blurRadius, spec.overlayColor, Modifier.fillMaxSize().alpha(spec.alpha), composer, 0)
    }
}
