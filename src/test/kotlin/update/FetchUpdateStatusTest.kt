/*
 * Runs FetchUpdateStatus against an UpdateServiceStub. It checks how the service's answer maps to
 * an UpdateStatus and which auth token each request carries. The fetch helper keys the stub's
 * answer map by the app's short version, so a given response applies to this build. A null
 * response leaves the map empty.
 */
package update

import veltenix.app.appGraph
import app.di.accountManagerProvider
import app.di.coroutineScopeProvider
import app.di.remoteDataProvider
import app.di.dispatchersProvider
import app.di.userPrefsProvider
import account.AccountManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import appupdate.AppUpdateResultCode
import appupdate.UpdateStatus
import appupdate.UpdateType
import auth.AuthKeys
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import updateapi.AppUpdateType
import updateapi.CheckUpdateResponse
import updateapi.InstallStatus
import updateapi.UpdateServiceStub
import updater.NavigateEffect
import util.getShortVersion

@RunWith(RobolectricTestRunner::class)
class FetchUpdateStatusTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun fetch(answer: CheckUpdateResponse?, account: AccountManager = appGraph.accountManagerProvider.get()): UpdateStatus {
        // listOfNotNull drops the pair when answer is null, which gives an empty map rather than a
        // null entry.
        val answers = listOfNotNull(answer?.let { context.getShortVersion() to it }).toMap()
        return runBlocking { FetchUpdateStatus(NavigateEffect(account, UpdateServiceStub(answers), context)).fetch() }
    }

    @Test
    fun theBackendsAnswerForThisVersionBecomesTheUpdateStatusAndAnUnknownOneAsksForNothing() {
        assertEquals(UpdateStatus(UpdateType.FLEXIBLE_UPDATE, AppUpdateResultCode.OK), fetch(CheckUpdateResponse(AppUpdateType.FLEXIBLE, InstallStatus.OK)))
        assertEquals(UpdateStatus(UpdateType.IMMEDIATE_UPDATE, AppUpdateResultCode.ILLINOIS), fetch(CheckUpdateResponse(AppUpdateType.IMMEDIATE, InstallStatus.ILLINOIS)))
        assertEquals(UpdateStatus(UpdateType.NO_NEED_TO_UPDATE, AppUpdateResultCode.UNSPECIFIED), fetch(null))
    }

    @Test
    fun theTokenGoesInTheHeadersEvenBeforeSignIn() {
        // The sign-in lambda returns a fixed token, so the header of the second request can be
        // checked exactly.
        val account = AccountManager(appGraph.coroutineScopeProvider.get(), appGraph.remoteDataProvider.get(), appGraph.dispatchersProvider.get(), appGraph.userPrefsProvider.get()) { "token-1" }
        val client = UpdateServiceStub(emptyMap())
        runBlocking { FetchUpdateStatus(NavigateEffect(account, client, context)).fetch() }
        runBlocking { account.authorize() }
        runBlocking { FetchUpdateStatus(NavigateEffect(account, client, context)).fetch() }
        // The first fetch runs before authorize, so its request carries an empty string under the
        // token key. The second request carries "token-1".
        assertEquals(listOf("", "token-1"), client.requests.map { it.second.get(AuthKeys.tokenKey) })
    }
}
