package action

import mvi.MviAction

/** What the purchase screen asks of its view model. */
sealed interface PurchaseAction : MviAction {
    data object Continue : PurchaseAction

    data object Close : PurchaseAction
}
