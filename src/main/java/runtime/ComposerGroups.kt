package runtime

import androidx.compose.runtime.Composer

/** Ends the node ([node]) or the replace group that startReplaceGroup started. */
fun Composer.endNodeOrGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()
