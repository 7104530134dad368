package app.update2

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.test.core.app.ApplicationProvider
import app.updatecontract.FlexibleDialogDismissed
import app.updatecontract.ImmediateUpdateResult
import app.updatecontract.StartUpdate
import app.updatecontract.StateBuilder
import app.updatecontract.UpdateAccepted
import app.updatecontract.UpdateEvent
import app.updateresult.AppUpdateResultCode
import app.updatestatus.InstallDone
import app.updatestatus.InstallFailed
import app.updatestatus.InstallState
import app.updatestatus.InstallStatus
import app.updatetype.DownloadedUpdate
import app.updatetype.PendingUpdate
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UpdateViewModelTest {

    private val state get() = StateBuilder()

    private fun UpdateViewModel.update(status: InstallState, code: AppUpdateResultCode = AppUpdateResultCode.OK) =
        runBlocking { handleUpdateStateSuspend(InstallStatus(status, code), false, false, this@update) }

    private fun UpdateViewModel.events(): List<Any> {
        ShadowLooper.idleMainLooper()
        return generateSequence { events.tryReceive().getOrNull() }.toList()
    }

    private val UpdateViewModel.current get() = readOnlyState.value as StateBuilder

    @Test
    fun aDownloadedUpdateIsOfferedAndOnceAcceptedWaitsToBeStarted() {
        val vm = UpdateViewModel(state)
        val manager = FakeAppUpdateManager(ApplicationProvider.getApplicationContext<Context>())
        vm.update(InstallDone(AppUpdateResult.Downloaded(manager)))
        assertTrue(vm.current.availableUpdate is DownloadedUpdate)
        vm.handleIntent(UpdateAccepted)
        assertTrue(vm.current.availableUpdate is PendingUpdate)
        assertEquals(listOf(UpdateEvent.UpdateCheckFinished), vm.events())

        // A backend ILLINOIS answer wins over the install state: nothing is offered.
        val blocked = UpdateViewModel(state)
        blocked.update(InstallDone(AppUpdateResult.Downloaded(manager)), AppUpdateResultCode.ILLINOIS)
        assertNull(blocked.current.availableUpdate)
        assertEquals(listOf(UpdateEvent.InstallNotAllowed, UpdateEvent.UpdateCheckFinished), blocked.events())
    }

    @Test
    fun startingInstallsThePendingUpdateAndWithoutOneReportsItNotStarted() {
        var installs = 0
        val vm = UpdateViewModel(StateBuilder(availableUpdate = PendingUpdate { installs++ }))
        vm.handleIntent(StartUpdate)
        assertEquals(emptyList<Any>(), vm.events())
        assertEquals(1, installs)
        assertNull(vm.current.availableUpdate)

        vm.handleIntent(StartUpdate)
        assertEquals(listOf(UpdateEvent.UpdateNotStarted), vm.events())
        assertEquals(1, installs)

        val failing = UpdateViewModel(StateBuilder(availableUpdate = PendingUpdate { error("no Play Store") }))
        failing.handleIntent(StartUpdate)
        assertEquals(listOf(UpdateEvent.UpdateNotStarted), failing.events())
    }

    @Test
    fun aFailedFlexibleInstallShowsItsDialogUntilDismissedAndACancelledImmediateUpdateIsReported() {
        val vm = UpdateViewModel(state)
        vm.update(InstallFailed(-6))
        assertEquals(InstallFailed(-6), vm.current.flexibleUpdateDialog)
        vm.handleIntent(FlexibleDialogDismissed)
        assertNull(vm.current.flexibleUpdateDialog)
        vm.handleIntent(ImmediateUpdateResult(ActivityResult(Activity.RESULT_OK, null)))
        vm.handleIntent(ImmediateUpdateResult(ActivityResult(Activity.RESULT_CANCELED, null)))
        assertEquals(
            listOf(UpdateEvent.UpdateCheckFinished, UpdateEvent.FlexibleUpdateDismissed, UpdateEvent.ImmediateUpdateCancelled),
            vm.events()
        )
    }
}
