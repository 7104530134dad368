package runtime

import androidx.compose.runtime.Composer

object Slots {
    @JvmField
    val empty: Any = Composer.Empty
}
