/*
 * Packs two Ints into one Long: first in the high 32 bits, second in the low.
 */
package packing

import androidx.compose.ui.util.packInts

object IntPacking {
    fun pack(first: Int, second: Int): Long = packInts(first, second)
}
