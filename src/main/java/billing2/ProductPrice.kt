package billing2

/**
 * Price of a store product.
 */
internal data class ProductPrice(
    val currencyCode: String,
    val amountMicros: Long,
    val formattedPrice: String
)
