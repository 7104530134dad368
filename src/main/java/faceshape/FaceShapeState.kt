/*
 * The face-shape screen's shapes and which one is selected.
 */
package faceshape

import mvi.UiState
import shapes.FaceShapeModel

/**
 * selectedIndex points into faceShapes.
 */
data class FaceShapeState(val selectedIndex: Int, val faceShapes: List<FaceShapeModel>) : UiState
