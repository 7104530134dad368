package lambdas

import app.faces.screens.HairStyleState

/**
 * The hair-style state with the option whose id is [selectedValue] selected and the others not ([mode] 2, the
 * hair-style mode of app.createprofile.state.StateReducer, which does not compile yet).
 */
class IntLambdas(private val selectedValue: Int, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        HairStyleState((state as HairStyleState).selectableButtons.map { it.copy(isSelected = it.id == selectedValue) })
}
