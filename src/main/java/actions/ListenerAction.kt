package actions

import app.biometric.consent.contract.ConsentAcceptAction
import app.biometric.consent.contract.ConsentDeclineAction
import app.biometric.consent.contract.ConsentOpenPolicyAction
import header.HeaderAction
import question.QuestionAction

/**
 * A remembered click that sends the action of [kind] to [listener]: 0 the header's continue, 4
 * the consent close (decline), 5 the consent link, 6 the consent button (accept), 9 the question
 * screen's back.
 */
class ListenerAction(private val kind: Int, private val listener: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = listener(
        when (kind) {
            0 -> HeaderAction.Continue
            4 -> ConsentDeclineAction
            5 -> ConsentOpenPolicyAction
            6 -> ConsentAcceptAction
            9 -> QuestionAction.Back
            else -> throw IllegalArgumentException("no action of kind $kind")
        },
    )
}
