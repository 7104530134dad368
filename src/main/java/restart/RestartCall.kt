/*
 * Replays one of five AppUtils composables when Compose restarts a recorded scope, chosen by kind.
 * The stored slots mean different things per kind. first is an Int for 5 and 16, a callback for
 * 18, and a view model for 21 and the default branch. second is a Modifier or a navigator. third
 * is read only by kinds 5 and 16.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.shared.AppUtils
import consent.ConsentNavigator
import consent.ConsentViewModel
import design.UiText
import question.QuestionNavigator
import question.QuestionViewModel

/**
 * Restart blocks of AppUtils' composables, by kind: 5 PhotoProgress, 16 InfoChip, 18 CloseButton,
 * 21 ConsentEffects, 24 QuestionEffects.
 */
class RestartCall(
    private val first: Any?,
    private val changed: Int,
    private val kind: Int,
    private val second: Any?,
    private val third: Any? = null,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        // A kind not listed, not just 24, falls to QuestionEffects. If the argument types don't
        // match the chosen branch, a ClassCastException is thrown at the cast.
        when (kind) {
            5 -> AppUtils.PhotoProgress(third as List<*>, first as Int, second as Modifier?, composer, flags)
            16 -> AppUtils.InfoChip(third as UiText, first as Int, second as Modifier?, composer, flags)
            18 -> AppUtils.CloseButton(first as () -> Unit, second as Modifier?, composer, flags)
            21 -> AppUtils.ConsentEffects(first as ConsentViewModel, second as ConsentNavigator, composer, flags)
            else -> AppUtils.QuestionEffects(first as QuestionViewModel, second as QuestionNavigator, composer, flags)
        }
    }
}
