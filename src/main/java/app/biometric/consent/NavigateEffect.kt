package app.biometric.consent

import app.biometric.consent.contract.ConsentOpenPolicyEvent
import mvi.ViewModelEvent

/** Opens the policy text at [url]. */
class NavigateEffect(private val url: String, private val kind: Int) : () -> ViewModelEvent {
    override fun invoke(): ViewModelEvent = ConsentOpenPolicyEvent(url)
}
