package textfield

import app.base2.BaseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import mvi.MviAction
import mvi.UiState

/** The bound reference viewModel::handleAction: hands each action to the view model's handleIntent. */
@Suppress("UNCHECKED_CAST")
class FunctionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(action: Any?): Any? = (boundReceiver as BaseViewModel<UiState, MviAction>).handleIntent(action as MviAction)
}
