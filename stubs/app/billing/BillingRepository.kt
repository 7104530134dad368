package app.billing

/**
 * Stand-in for the Play Billing entitlement check: nothing is bought here, so it answers unpaid
 * unless a test grants premium itself.
 */
class BillingRepository {
    var premiumGranted: Boolean = false

    fun hasPremium(): Boolean = premiumGranted
}
