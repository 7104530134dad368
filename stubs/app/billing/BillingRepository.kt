package app.billing

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Stand-in for the Play Billing entitlement check: nothing is bought here, so it answers unpaid
 * unless a test grants premium itself.
 */
class BillingRepository {
    private val premium = MutableStateFlow(false)

    /** Whether the user has premium, now and as it changes. */
    val isPremium: StateFlow<Boolean> = premium.asStateFlow()

    var premiumGranted: Boolean
        get() = premium.value
        set(value) { premium.value = value }

    fun hasPremium(): Boolean = premiumGranted
}
