package design

import androidx.compose.runtime.Composer

/** A text shown in the UI, resolved where it is composed. */
abstract class UiText {
    abstract fun resolve(composer: Composer): String
}
