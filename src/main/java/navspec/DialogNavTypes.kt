package navspec

import com.ramcosta.composedestinations.spec.DestinationStyle

object DialogNavTypes {
    val Default: DialogNavType = DestinationStyle.Dialog.Default
}
