package runtime

import androidx.compose.runtime.Composer

// Composer's members under their compiled names.

/** Ends the node ([node]) or the replace group that Q started. */
fun Composer.endNodeOrGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()
