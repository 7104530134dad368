package uiruntime

import androidx.compose.runtime.Composer

typealias UiComposer = Composer

object ComposerConstants {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
