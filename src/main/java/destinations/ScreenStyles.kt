/*
 * Exposes the navigation library's default destination style as one shared value.
 */
package destinations

import com.ramcosta.composedestinations.spec.DestinationStyle

object ScreenStyles {
    val defaultStyle: DestinationStyle = DestinationStyle.Default
}
