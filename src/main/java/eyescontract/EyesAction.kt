/*
 * The actions the eyes screen sends to its view model.
 */
package eyescontract

import eyesmodel.EyeColor
import mvi.MviAction

sealed interface EyesAction : MviAction

data object ContinueAction : EyesAction

/**
 * Carries the eye colour that was picked.
 */
data class SelectEye(val eye: EyeColor) : EyesAction
