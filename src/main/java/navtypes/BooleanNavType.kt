/*
 * Holds compose-destinations' string and boolean nav types; primary and secondary are further
 * names for them, in that order.
 */
package navtypes

import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

object BooleanNavType {
    val StringType = DestinationsStringNavType
    val BooleanType = DestinationsBooleanNavType
    val primary = StringType
    val secondary = BooleanType
}
