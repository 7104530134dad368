package app.sheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.Density
import ui.density.DensityScope

/** The bottom sheet's state, created the way rememberModalBottomSheetState restores it. */
@Suppress("UNCHECKED_CAST")
fun ScopeState(initial: ModalBottomSheetValue, density: DensityScope, confirmChange: Function1<*, *>, animation: AnimationSpec<Float>) =
    ModalBottomSheetState(initial, Density(density.density, density.fontScale), confirmChange as (ModalBottomSheetValue) -> Boolean, animation)
