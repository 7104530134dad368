/*
 * Fills the shape row with one item per face shape. One FaceShapeItem instance renders every slot,
 * and indices run from 0 to faceShapes.size - 1, so they stay within the list.
 */
package app.createprofile.state

import androidx.compose.foundation.lazy.LazyListScope
import app.createprofile.model.FaceShapeModel

class FaceShapeRowBuilder(private val faceShapes: List<FaceShapeModel>, private val selectedIndex: Int, private val itemSpacing: Float, private val onSelect: (Int) -> Unit) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val item = FaceShapeItem(faceShapes = faceShapes, selectedIndex = selectedIndex, itemSpacing = itemSpacing, onSelect = onSelect)
        scope.items(count = faceShapes.size) { index ->
            item(this, index)
        }
    }
}
