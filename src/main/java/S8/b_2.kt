package S8

import com.ramcosta.composedestinations.spec.DestinationStyle

object b_2 {
    val c: g_2 = DestinationStyle.Default
}
