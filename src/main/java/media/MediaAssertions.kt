/*
 * Wraps media3's checkState, which throws IllegalStateException when the expression is false.
 */
package media

import androidx.media3.common.util.Assertions

object MediaAssertions {
    fun checkState(expression: Boolean) = Assertions.checkState(expression)
}
