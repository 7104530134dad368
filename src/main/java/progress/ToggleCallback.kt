package progress

import app.biometric.consent.contract.LocalBooleanStateModifier

/** The consent toggle's callback: sends the new value to [listener]. */
class ToggleCallback(private val kind: Int, private val listener: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = listener(LocalBooleanStateModifier(value as Boolean))
}
