package billing

/**
 * Stand-in for Play Billing's ProductDetails (com.android.billingclient:billing, served only from Google's Maven): a
 * product's type ("subs" or "inapp"), its subscription offers and its one-time offer. It holds what it is given; no
 * store is asked, so nothing is ever bought here.
 */
class Product(
    val productId: String,
    val productType: String,
    val subscriptionOffers: List<OfferDetails>?,
    private val oneTimeOfferDetails: PhasePrice?
) {
    fun oneTimeOffer(): PhasePrice? = oneTimeOfferDetails
}
