@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package units

import androidx.compose.ui.unit.sp

object TextUnits {
    /** [value] sp, as the packed TextUnit value. */
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue
}
