/*
 * Produces the next screen state for a selection, with mode choosing the state type it expects: 0
 * face shape, 1 face result, 2 hair style, 3 makeup, and anything else retouch. A state of another
 * type throws ClassCastException.
 */
package app.createprofile.state

import app.createprofile.contract.FaceShapeState
import app.createprofile.result.FaceResultState
import app.createprofile.result.SaveButtonState
import app.faces.screens.HairStyleState
import app.makeup.contract.MakeupState
import app.photos.ReadyPhoto
import screen.model.RetouchState

class StateReducer(private val selectedValue: Int, private val mode: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        when (mode) {
            0 -> {
                val faceShapeState = state as FaceShapeState
                return FaceShapeState(selectedValue, faceShapeState.faceShapes)
            }
            1 -> {
                // Example: selectedValue 2, with slots[2] a ReadyPhoto and status not IN_PROGRESS,
                // gives READY_TO_SAVE and flag12 true. An IN_PROGRESS status is kept, and an index
                // outside slots throws.
                val resultState = state as FaceResultState
                val saveState = resultState.status
                val photos = resultState.slots
                return resultState.copy(
                    selectedIndex = selectedValue,
                    status = if (saveState == SaveButtonState.IN_PROGRESS) SaveButtonState.IN_PROGRESS else if (photos[selectedValue] is ReadyPhoto) SaveButtonState.READY_TO_SAVE else SaveButtonState.DISABLED,
                    flag12 = photos[selectedValue] is ReadyPhoto,
                )
            }
            2 -> {
                // Here selectedValue is compared with button ids, not positions. Buttons with that
                // id become selected and all others are cleared.
                val list = (state as HairStyleState).selectableButtons.map { it.copy(isSelected = it.id == selectedValue) }
                return HairStyleState(selectableButtons = list)
            }
            3 -> {
                val list2 = (state as MakeupState).selectableButtons.map { it.copy(isSelected = it.id == selectedValue) }
                return MakeupState(selectableButtons = list2)
            }
            else -> {
                val list3 = (state as RetouchState).selectableButtons.map { it.copy(isSelected = it.id == selectedValue) }
                return RetouchState(selectableButtons = list3)
            }
        }
    }
}
