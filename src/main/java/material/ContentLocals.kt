/*
 * Publishes material3's LocalContentColor as a static field for Java callers.
 */
package material

import androidx.compose.material3.LocalContentColor

object ContentLocals {
    @JvmField val CONTENT_COLOR = LocalContentColor
}
