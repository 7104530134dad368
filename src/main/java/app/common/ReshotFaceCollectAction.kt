/*
 * Applies a card update to state, then runs the card-updated hook.
 */
package app.common

import app.cards.CardHandGroup
import app.obrivo.SwitchLambda

suspend fun ReshotViewModel.reshotFaceCollectAction(card: CardHandGroup) {
    dispatchStateChange(SwitchLambda(card, 7))
    onCardUpdated()
}
