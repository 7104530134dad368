package prices

/** A product's price: its currency code, its amount in millionths of a unit and the store's formatted text. */
data class Price(val currencyCode: String, val amountMicros: Long, val formatted: String)
