package saveable

import androidx.compose.runtime.saveable.autoSaver

object Savers {
    @JvmField val AUTO = autoSaver<Any?>()
}
