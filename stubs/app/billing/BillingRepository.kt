package app.billing

import app.coroutines.CoroutineScopeProvider
import app.coroutines.DispatchersProvider
import app.storage.UserPrefs
import billing.BillingPrefs
import profile.CreateProfileTracker2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Stand-in for the Play Billing entitlement check: nothing is bought here, so it answers unpaid
 * unless a test grants premium itself. It keeps the backend's profile client (a stand-in) and the prefs it is given.
 */
class BillingRepository(
    val profileClient: CreateProfileTracker2,
    val dispatchers: DispatchersProvider,
    val scopeProvider: CoroutineScopeProvider,
    val prefs: BillingPrefs,
    val userPrefs: UserPrefs,
) {
    private val premium = MutableStateFlow(false)

    /** Whether the user has premium, now and as it changes. */
    val isPremium: StateFlow<Boolean> = premium.asStateFlow()

    var premiumGranted: Boolean
        get() = premium.value
        set(value) { premium.value = value }

    fun hasPremium(): Boolean = premiumGranted
}
