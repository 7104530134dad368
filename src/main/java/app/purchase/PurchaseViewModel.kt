/*
 * Turns purchase screen actions into one-off events: Continue dispatches ShowAccountEvent and
 * Close dispatches DisplayBannerEvent, while the screen state stays EmptyState.
 */
package app.purchase

import account.AccountManager
import action.PurchaseAction
import app.base2.BaseViewModel
import javax.inject.Inject
import mvi.EmptyState

class PurchaseViewModel @Inject constructor(
    private val accountManager: AccountManager
) : BaseViewModel<EmptyState, PurchaseAction>(EmptyState) {

    override fun handleIntent(action: PurchaseAction) {
        when (action) {
            is PurchaseAction.Continue -> dispatchEvent { ShowAccountEvent() }
            PurchaseAction.Close -> dispatchEvent { DisplayBannerEvent() }
        }
    }
}
