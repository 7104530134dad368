/*
 * UUID_PARSER is simply DestinationStyle.Default, the library's plain destination style.
 */
package app.routes

import com.ramcosta.composedestinations.spec.DestinationStyle

object NavTypes {
    val UUID_PARSER: DestinationStyle = DestinationStyle.Default
}
