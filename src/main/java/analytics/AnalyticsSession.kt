package analytics

import account.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.analytics.models.AnalyticsParams
import app.analytics.models.SubscriptionSummary
import app.coroutines.AppDispatchers
import app.coroutines.DispatchersProvider
import com.appsflyer.AppsFlyerLib
import com.appsflyer.api.PurchaseClient
import coroutines.Jobs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Owns AppsFlyer: starts it in the background, with the signed-in user as its customer once there is one, and keeps
 * the conversion data or error it reports.
 */
class AnalyticsSession(
    val context: Context,
    dispatchersProvider: DispatchersProvider,
    val accountManager: AnalyticsTracker,
) {
    val listener = AppsFlyerListener(this)

    lateinit var appsFlyer: AppsFlyerLib

    val readyState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField
    val conversionData = MutableLiveData<Map<*, *>>()

    @JvmField
    val conversionError = MutableLiveData<String>()

    lateinit var purchaseClient: PurchaseClient

    /** What every purchase event reports on top of the store's own data. */
    @JvmField
    var eventParams = AnalyticsParams()

    @JvmField
    var extraParams: Map<String, Any> = emptyMap()

    /** The plan on the subscription screen while it is open. */
    var currentSubscription: SubscriptionSummary? = null

    init {
        CoroutineScope(Jobs.defaultJob() + (dispatchersProvider as AppDispatchers).io).launch {
            AppsFlyerInitAction(this@AnalyticsSession)()
            val customerId = accountManager.userId.filterNotNull().first()
            AppsFlyerStartAction(this@AnalyticsSession)(customerId)
        }
    }

    suspend fun awaitAppsFlyer(): AppsFlyerLib {
        readyState.first { it }
        return appsFlyer
    }

    companion object {
        /** An event's non-null params by name; the subscription defaults to the session's current one. */
        @JvmStatic
        fun buildEventData(session: AnalyticsSession, params: AnalyticsParams): Map<String, Any> = listOfNotNull(
            params.profile?.let { "profile" to it },
            params.screen?.let { "screen" to it },
            params.reshot?.let { "reshot" to it },
            params.userPhotoFace?.let { "userPhotoFace" to it },
            params.photoInfo?.let { "photoInfo" to it },
            params.permissionTapDetails?.let { "permissionTapDetails" to it },
            (params.subscription ?: session.currentSubscription)?.let { "subscription" to it },
            params.subAction?.let { "subAction" to it },
        ).toMap()
    }
}
