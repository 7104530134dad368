package k2

import androidx.media3.common.util.Util

object v_2 {
    val a: Int get() = Util.SDK_INT
}
