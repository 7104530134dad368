package connectionerror

import androidx.compose.runtime.State

/** Reads the animation progress for LottieAnimation. */
class ProgressLambda(private val progress: State<Float>, private val kind: Int) : () -> Float {
    override fun invoke(): Float = progress.value
}
