package listeners

import chooseprofilemodel.ChooseProfileAction

/** A click on the choose-profile or connection-error screen: kind 9 is back, 10 the primary button, 28 retry. */
class ListenerLambda(private val kind: Int, private val actionListener: Function1<Any?, Unit>) : () -> Unit {
    override fun invoke() = actionListener(
        when (kind) {
            9 -> ChooseProfileAction.Back
            10 -> ChooseProfileAction.Continue
            else -> ChooseProfileAction.Retry
        }
    )
}
