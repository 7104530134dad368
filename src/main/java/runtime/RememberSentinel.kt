package runtime

import androidx.compose.runtime.Composer

object RememberSentinel {
    @JvmField
    val empty: Any = Composer.Empty
}
