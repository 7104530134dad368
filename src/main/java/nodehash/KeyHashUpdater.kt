@file:Suppress("UNCHECKED_CAST")

package nodehash

import androidx.compose.runtime.Composer

/** A new layout node's composite key hash: remembered, then applied to the node. */
object KeyHashUpdater {
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, block: Function2<*, *, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }
}
