package runtime

import androidx.compose.runtime.Composer

object SlotDefaults {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
