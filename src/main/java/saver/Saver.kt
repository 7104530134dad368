package saver

import androidx.compose.runtime.saveable.SaverScope

/** Saver(save, restore); [kind] is the shrinker's number of the lambda class that held the two. */
@Suppress("UNUSED_PARAMETER")
fun Saver(kind: Int, save: (SaverScope, Any?) -> Any?, restore: (Any) -> Any?): androidx.compose.runtime.saveable.Saver<Any?, Any> =
    androidx.compose.runtime.saveable.Saver(save, restore)
