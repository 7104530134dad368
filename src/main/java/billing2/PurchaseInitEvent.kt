package billing2

// Properties are success-first for equals, hashCode and toString; the public constructor takes the message first.
data class PurchaseInitEvent private constructor(
    val success: Boolean,
    val message: String
) {
    /**
     * copy() and the componentN functions follow the primary order: success, then message.
     */
    constructor(message: String, success: Boolean) : this(success, message)
}
