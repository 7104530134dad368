package billing

/** Stand-in for Play Billing's ProductDetails.PricingPhase / OneTimePurchaseOfferDetails: one price, in micros. */
class PhasePrice(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)
