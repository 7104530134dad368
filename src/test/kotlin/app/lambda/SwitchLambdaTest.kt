/*
 * Checks what SwitchLambda does for several of its leading numbers, with one test per case,
 * against real framework objects under Robolectric. These are Play Core install listeners,
 * connectivity callbacks, a WorkManager on an inline executor, a DataStore delegate, a lifecycle
 * owner, a text-field state, an anchored draggable, the Material3 snackbar fade state and a dialog
 * navigator. The file-level suppression lets the tests reach internal library members such as
 * WorkManagerImpl, Processor and the Material3 fade classes. Each test builds its objects, invokes
 * the lambda once or more, and asserts the side effect left on the framework object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package app.lambda

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.NetworkRequestConstraintController
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.NetworkConnectedController
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import core.constraints.ConstraintTrackers
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun closingListenerFlowsUnregistersTheirListeners() {
        val updates = AppUpdateManagerFactory.create(context)
        val installListener = InstallStateUpdatedListener {}
        // Counts only receivers filtered on the install-status action, so other receivers
        // registered in the app don't change the numbers.
        fun installReceivers() =
            shadowOf(context).registeredReceivers.count { it.intentFilter.hasAction("com.google.android.play.core.install.ACTION_INSTALL_STATUS") }
        // Registering the listener adds one such receiver. Case 15 must remove it, so the count
        // goes from 1 to 0.
        updates.registerListener(installListener)
        assertEquals(1, installReceivers())
        SwitchLambda(15, updates, installListener).invoke()
        assertEquals(0, installReceivers())

        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // The inline executor runs tracker work on the calling thread, so registration and removal
        // are finished before each assert.
        val tracker = ConstraintTrackers(context, WorkManagerTaskExecutor { it.run() }).networkStateTracker
        val networkListener = object : ConstraintListener<NetworkState> { override fun onConstraintChanged(newValue: NetworkState) {} }
        val requestCallback = object : ConnectivityManager.NetworkCallback() {}
        tracker.addListener(networkListener)
        connectivity.registerNetworkCallback(NetworkRequest.Builder().build(), requestCallback)
        // The tracker registers its own callback once it has a listener, which with the explicit
        // request callback makes 2.
        assertEquals(2, shadowOf(connectivity).networkCallbacks.size)
        // Case 23 removes the listener from the controller's tracker, and case 22 unregisters the
        // request callback. Both callbacks must go for the list to be empty.
        SwitchLambda(23, NetworkConnectedController(tracker), networkListener).invoke()
        SwitchLambda(22, NetworkRequestConstraintController(connectivity, 1000), requestCallback).invoke()
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
    }

    @Test
    fun cancellingByIdCancelsTheWork() {
        val configuration = Configuration.Builder().build()
        val executor = WorkManagerTaskExecutor { it.run() }
        val database = WorkDatabase.create(context, executor.serialTaskExecutor, configuration.clock, true)
        val processor = Processor(context, configuration, executor, database)
        val workManager = WorkManagerImpl(context, configuration, executor, database, emptyList(), processor, Trackers(context, executor))
        // The one-hour delay keeps the work enqueued and not running, so the only state change
        // seen is the one made by the cancel.
        val request = OneTimeWorkRequest.Builder(ConstraintTrackingWorker::class.java).setInitialDelay(1, TimeUnit.HOURS).build()
        // result.get() blocks until the enqueue is stored, so case 25 finds the work when it
        // cancels by id.
        workManager.enqueue(request).result.get()
        SwitchLambda(25, workManager, request.id).invoke()
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfoById(request.id).get()!!.state)
    }

    @Test
    fun preferencesFileLiesInTheDatastoreFolder() {
        val delegate = preferencesDataStore("settings")
        // preferencesDataStore("settings") keeps its file at
        // filesDir/datastore/settings.preferences_pb. Case 17 must return exactly that File for
        // the delegate.
        assertEquals(File(context.filesDir, "datastore/settings.preferences_pb"), SwitchLambda(17, context, delegate).invoke())
    }

    @Test
    fun dropUnlessResumedRunsOnlyOnceResumed() {
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check, so the test can move the state from the
            // runner thread.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        var runs = 0
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        // At STARTED the block is dropped and at RESUMED it runs, so after two invocations the
        // counter is 1.
        SwitchLambda(24, owner, { runs++ }).invoke()
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        SwitchLambda(24, owner, { runs++ }).invoke()
        assertEquals(1, runs)
    }

    @Test
    fun textFieldValueIsWrittenOnlyWhenSelectionOrCompositionChanges() {
        val state = mutableStateOf<Any?>(TextFieldValue("ab", TextRange(1)))
        // The selection is still 1 and there is no composition, so the new text "abc" alone does
        // not replace the stored "ab".
        SwitchLambda(4, TextFieldValue("abc", TextRange(1)), state).invoke()
        assertEquals("ab", (state.value as TextFieldValue).text)
        // With the selection moved to 2, the whole new value is written, text included.
        SwitchLambda(4, TextFieldValue("abc", TextRange(2)), state).invoke()
        assertEquals(TextFieldValue("abc", TextRange(2)), state.value)
    }

    @Test
    fun snappingMovesTheDraggableToTheTargetAnchor() {
        // The anchors are closed at 0 and open at 100, with a positional threshold of half the
        // distance and a velocity threshold of 10. It starts at closed.
        val state = AnchoredDraggableState(
            "closed", DraggableAnchors { "closed" at 0f; "open" at 100f }, { it / 2 }, { 10f }, tween(), exponentialDecay()
        )
        // Case 13 snaps to open. The asserts right after invoke expect the snap to be finished by
        // then.
        SwitchLambda(13, state, "open").invoke()
        assertEquals(100f, state.offset)
        assertEquals("open", state.currentValue)
    }

    @Test
    fun snackbarFadeDropsTheItemsOfAReplacedSnackbar() {
        fun data(text: String): SnackbarData = object : SnackbarData {
            override val visuals = object : SnackbarVisuals {
                override val message = text
                override val actionLabel = null
                override val withDismissAction = false
                override val duration = androidx.compose.material3.SnackbarDuration.Short
            }
            override fun performAction() {}
            override fun dismiss() {}
        }
        val old = data("old")
        val shown = data("shown")
        // FadeInFadeOutState and FadeInFadeOutAnimationItem are internal to Material3, so they are
        // built through reflection with access enabled. The state's current snackbar is set to the
        // shown one.
        val state = Class.forName("androidx.compose.material3.FadeInFadeOutState").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        state.javaClass.getMethod("setCurrent", Any::class.java).apply { isAccessible = true }.invoke(state, shown)
        val item = Class.forName("androidx.compose.material3.FadeInFadeOutAnimationItem").getDeclaredConstructor(Any::class.java, Function3::class.java)
            .apply { isAccessible = true }
        // One item belongs to the replaced snackbar and one to the shown one. Their content
        // lambdas do nothing.
        val items = listOf<Any>(item.newInstance(old, { _: Any?, _: Any?, _: Any? -> }), item.newInstance(shown, { _: Any?, _: Any?, _: Any? -> }))
        val holder = snackbar.FadeInFadeOutState(state)
        holder.items.addAll(items)
        SwitchLambda(19, shown, holder).invoke()
        SwitchLambda(19, old, holder).invoke()
        // After both calls only the shown snackbar's item is left. The call for the current
        // snackbar keeps its item, and the call for the old one drops its item.
        assertEquals(listOf(items[1]), holder.items)
    }

    @Test
    fun dismissingADialogPopsItAndCompletesItsTransition() {
        val navController = NavHostController(context)
        // Both navigators must be in the provider before the graph with a composable and a dialog
        // destination is set.
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        val dialogs = DialogNavigator()
        navController.navigatorProvider.addNavigator(dialogs)
        navController.graph = navController.createGraph("home") {
            composable("home") {}
            dialog("sheet") {}
        }
        navController.navigate("sheet")
        val entry = navController.currentBackStackEntry!!
        // Case 28 dismisses the dialog through its navigator. The entry is popped, so home is
        // current again, but its transition stays in progress.
        SwitchLambda(28, dialogs, entry).invoke()
        assertEquals("home", navController.currentDestination!!.route)
        assertTrue(entry in dialogs.transitionInProgress.value)
        // The three-argument form with false marks the entry's transition complete, which removes
        // it from transitionInProgress.
        SwitchLambda(dialogs.navigatorState(), entry, false).invoke()
        assertTrue(entry !in dialogs.transitionInProgress.value)
    }
}
