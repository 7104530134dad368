/*
 * The actions of the face-shape screen.
 */
package faceshape

import mvi.MviAction

sealed interface FaceShapeAction : MviAction {
    /**
     * index picks one of the state's faceShapes.
     */
    data class SelectFaceShape(val index: Int) : FaceShapeAction

    data object SaveAdditionalFaceShapeToStore : FaceShapeAction

    data object ContinueWithFaceShape : FaceShapeAction
}
