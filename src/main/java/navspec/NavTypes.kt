/*
 * Compose-destinations' default destination style, as a field of a holder object.
 */
package navspec

import com.ramcosta.composedestinations.spec.DestinationStyle

object NavTypes {
    val Default: DestinationStyle = DestinationStyle.Default
}
