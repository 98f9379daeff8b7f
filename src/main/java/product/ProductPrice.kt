package product

/**
 * Store price of one product: the formatted price, its amount in micros and the currency code.
 */
data class ProductPrice(
    val productId: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
)
