package runtime

import androidx.compose.runtime.CompositionLocalMap

typealias Composer = androidx.compose.runtime.Composer

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
