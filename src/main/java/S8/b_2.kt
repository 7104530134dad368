package S8

import com.ramcosta.composedestinations.spec.DestinationStyle

object b_2 {
    val c: DestinationStyle = DestinationStyle.Default
}
