/*
 * Replays ConsentScreen or QuestionScreen from AppUtils with the navigator and changed flags
 * stored when the scope was recorded. Bit 0 is set on the flags before the call, so the screen is
 * recomposed as forced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.shared.AppUtils
import consent.ConsentNavigator
import question.QuestionNavigator

/** The restart block of AppUtils' screens, by kind: 13 ConsentScreen, 15 QuestionScreen. */
class NavigatorRestart(private val navigator: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        // Only kind 13 picks ConsentScreen. Any other kind calls QuestionScreen, and a navigator
        // of the wrong type fails at the cast.
        when (kind) {
            13 -> AppUtils.ConsentScreen(navigator as ConsentNavigator, composer, flags)
            else -> AppUtils.QuestionScreen(navigator as QuestionNavigator, composer, flags)
        }
    }
}
