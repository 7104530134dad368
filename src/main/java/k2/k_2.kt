package k2

import androidx.media3.common.util.Assertions

object k_2 {
    fun i(expression: Boolean) = Assertions.checkState(expression)
}
