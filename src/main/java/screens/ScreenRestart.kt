/*
 * One restart lambda shared by two AppUtils screens. It hands the stored state and listener back
 * to QuestionContent or ConsentContent when Compose reruns the scope. kind picks which one: the
 * question constructor keeps the caller's kind, while the consent constructor stores 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.shared.AppUtils
import consentui.ConsentState
import questionstate.QuestionState

/** The restart block of AppUtils' screen contents: ConsentContent, or QuestionContent (kind 15). */
class ScreenRestart private constructor(
    private val state: Any,
    private val actionListener: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    constructor(actionListener: (Any?) -> Unit, state: ConsentState, changed: Int) : this(state, actionListener, changed, 0)

    /**
     * Callers must pass 15 as kind. Any other value reruns ConsentContent, whose cast to
     * ConsentState then throws.
     */
    constructor(state: QuestionState, changed: Int, kind: Int, actionListener: (Any?) -> Unit) :
        this(state, actionListener, changed, kind)

    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        // The two screens take the listener and state in opposite argument orders.
        when (kind) {
            15 -> AppUtils.QuestionContent(state as QuestionState, actionListener, composer, flags)
            else -> AppUtils.ConsentContent(actionListener, state as ConsentState, composer, flags)
        }
    }
}
