/*
 * Exposes Compose's autoSaver under two field names that hold the same instance.
 */
package saveable

import androidx.compose.runtime.saveable.autoSaver

object Savers {
    @JvmField val AUTO = autoSaver<Any?>()
    @JvmField val autoSaver: androidx.compose.runtime.saveable.Saver<Any?, Any> = AUTO
}
