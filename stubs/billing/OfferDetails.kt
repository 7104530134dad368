package billing

/** Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails: its pricing phases, in order. */
class OfferDetails(val pricingPhases: PricingPhases) {
    /** Stand-in for Play Billing's ProductDetails.PricingPhases. */
    class PricingPhases(val phaseList: List<PhasePrice>)
}
