/*
 * Runs MainActivity and drives its in-app update view model, with shadows that report Play
 * services present and hand out a chosen update manager. Some tests push update states straight
 * into handleUpdateStateSuspend. Others let the activity react to Play's fake manager or to saved
 * legal documents. Each then polls the UI or the fake until the expected effect shows. The
 * factory's shared manager is set in online before the flow that needs it runs.
 */
package app.update2

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.internetCheckerProvider
import app.di.legalRepositoryProvider
import app.navigation2.NavControllerRegistry
import app.settings.SettingsScreen
import app.updatecontract.ImmediateUpdateResult
import app.updatecontract.StateBuilder
import app.updateresult.AppUpdateResultCode
import app.updatestatus.InstallDone
import app.updatestatus.InstallFailed
import app.updatestatus.InstallState
import app.updatestatus.InstallStatus
import app.viewmodel.screenViewModelFactory
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.ktx.AppUpdateResult
import dagger.hilt.internal.GeneratedComponentManager
import documents.LegalDocumentType
import kotlinx.coroutines.runBlocking
import legal.LegalDocument
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import veltenix.app.ui.MainActivity

/** Play services are there (Robolectric has none). */
@Implements(GoogleApiAvailabilityLight::class)
class PlayServicesPresent {
    /**
     * Returns 0, the success result, for any context and version.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, version: Int) = 0
}

/** Play's update manager is app-update's own fake (Play's update service can't be had here). */
@Implements(AppUpdateManagerFactory::class)
class FakeUpdateManagerFactory {
    companion object {
        /**
         * Static and shared between tests; create throws while it is still null, so it must be set
         * before the app asks for a manager.
         */
        var manager: AppUpdateManager? = null

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = manager!!
    }
}

/** MainActivity hosts the in-app update: its view model from the app's graph, fed Play's update flow and the legal changes. */
@RunWith(RobolectricTestRunner::class)
class UpdateViewModelTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The application is the Hilt component manager, and its component exposes the app's
     * providers.
     */
    private val component get() = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    /**
     * Each read asks the activity's provider again, which returns the same view model for the same
     * activity.
     */
    private val viewModel get() = ViewModelProvider(rule.activity, screenViewModelFactory(rule.activity))[UpdateViewModel::class.java]

    /**
     * Wraps a status and a result code, OK by default, and runs the view model's suspend handler
     * to completion on the test thread.
     */
    private fun update(status: InstallState, code: AppUpdateResultCode = AppUpdateResultCode.OK) =
        runBlocking { handleUpdateStateSuspend(InstallStatus(status, code), false, false, viewModel) }

    /**
     * Polls up to 300 times, idling the main looper and sleeping 50 ms between checks (about 15
     * s), and fails if the condition is still false.
     */
    private fun await(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertTrue(done())
    }

    private fun online(manager: AppUpdateManager) {
        // Set before the connectivity flag flips, so a manager is ready for any create call the
        // app makes on going online.
        FakeUpdateManagerFactory.manager = manager
        component.internetCheckerProvider.get().connectivityFlow.value = true
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class, FakeUpdateManagerFactory::class])
    fun anUpdatePlayHasIsStartedByTheActivity() {
        // The fake offers an update with available version code 2.
        online(FakeAppUpdateManager(context).apply { setUpdateAvailable(2) })
        val manager = FakeUpdateManagerFactory.manager as FakeAppUpdateManager
        // The activity has started the update flow once the fake shows its confirmation dialog.
        await { manager.isConfirmationDialogVisible }
    }

    @Test
    @Config(shadows = [PlayServicesPresent::class, FakeUpdateManagerFactory::class])
    fun aChangedLegalDocumentOpensTheSettingsWithTheLegalPanel() {
        online(FakeAppUpdateManager(context))
        runBlocking {
            // Saving a terms document is expected to make the app open the settings screen, which
            // is checked below.
            component.legalRepositoryProvider.get().saveDocuments(listOf(LegalDocument(LegalDocumentType.TERMS_AND_CONDITIONS, "https://old.example/terms", null)))
        }
        // The last key in the registry is taken as the activity's controller.
        val navController = NavControllerRegistry.graphsByController.keys.last()
        await { navController.currentDestination?.route == SettingsScreen.getBaseRoute() }
    }

    @Test
    fun aDownloadedUpdateIsOfferedUnlessTheInstallIsNotAllowedAndOnceAcceptedInstalled() {
        val manager = FakeAppUpdateManager(context).apply {
            setUpdateAvailable(2)
            // Start, acceptance, download start and completion leave the fake holding a downloaded
            // flexible update.
            startUpdateFlowForResult(appUpdateInfo.result, AppUpdateType.FLEXIBLE, rule.activity, 0)
            userAcceptsUpdate()
            downloadStarts()
            downloadCompletes()
        }
        // With the ILLINOIS code no update is offered, so availableUpdate stays null.
        update(InstallDone(AppUpdateResult.Downloaded(manager)), AppUpdateResultCode.ILLINOIS)
        assertNull((viewModel.readOnlyState.value as StateBuilder).availableUpdate)

        update(InstallDone(AppUpdateResult.Downloaded(manager)))
        rule.onNodeWithText("Update available").assertExists()
        rule.onNodeWithText("OK").performClick()
        // Accepting with OK leads the fake to show its install splash.
        await { manager.isInstallSplashScreenVisible }
    }

    @Test
    fun aFailedDownloadIsToldUntilClosedAndACancelledImmediateUpdateClosesTheApp() {
        // The failure dialog stays until its OK is clicked.
        update(InstallFailed(-6))
        rule.onNodeWithText("Update failed").assertExists()
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Update failed").assertDoesNotExist()

        // A cancelled immediate-update result finishes the activity.
        viewModel.handleIntent(ImmediateUpdateResult(ActivityResult(Activity.RESULT_CANCELED, null)))
        await { rule.activity.isFinishing }
    }
}
