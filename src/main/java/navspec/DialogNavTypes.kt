/*
 * Compose-destinations' default dialog style, as a field of a holder object.
 */
package navspec

import com.ramcosta.composedestinations.spec.DestinationStyle

object DialogNavTypes {
    val Default: DestinationStyle.Dialog = DestinationStyle.Dialog.Default
}
