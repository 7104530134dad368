package destinations

import com.ramcosta.composedestinations.spec.DestinationStyle

object ScreenStyles {
    val defaultStyle: ScreenStyle = DestinationStyle.Default
}
