@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags

/** Compose runtime helpers under their compiled names: O is updateChangedFlags, I is Updater.set. */
object d_2 {
    @JvmStatic
    fun O(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun <T, V> I(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}
