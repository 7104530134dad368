package app.ui.scaffold

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope

/**
 * Subcomposes a compiled composable lambda; null composes nothing.
 */
fun SubcomposeMeasureScope.subcompose(slotId: Any?, content: ComposableLambda?): List<Measurable> =
    subcompose(slotId) { content?.invoke(currentComposer, 0) }
