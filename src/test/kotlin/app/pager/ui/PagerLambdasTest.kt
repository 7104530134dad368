/*
 * Runs the pager screen's lambda classes directly, as coroutine bodies or callbacks, under
 * Robolectric's paused main looper. The test moves the looper clock forward to check timing. It
 * covers a value written after a delay, state collected only while the lifecycle is started, a
 * scroll hint that plays only when the state asks for it, and the bad-photo action's navigation.
 */
package app.pager.ui

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.navigation.navOptions
import app.pager.model.DalneBexAction
import app.pager.model.HintAnimationFinished
import app.pager.model.PageOptions
import app.pager.model.PagerUiState
import design.PlainButtonText
import androidx.compose.ui.text.TextStyle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction
import screen.navigation.ActivityNavigatorAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PagerLambdasTest {

    /**
     * A suspend lambda with a receiver and no parameters is, at runtime, a Function2 of receiver
     * and continuation, so these classes can be cast and launched as coroutine bodies.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(lambda: Function2<Any?, Any?, Any?>) =
        GlobalScope.launch(Dispatchers.Main, block = lambda as suspend CoroutineScope.() -> Unit)

    /**
     * A state with no pages on index 0, default text style and empty button text; only the play
     * flag varies.
     */
    private fun hintState(play: Boolean) = PagerUiState(emptyList(), 0, play, TextStyle.Default, PageOptions(PlainButtonText("")))

    @Test
    fun theHintShowsAfterFiftyMillisecondsAndHidesAtOnce() {
        val shown = mutableStateOf<Any?>(null)
        start(DelayedValueLambda(true, shown, null))
        // After 40 ms the value is still unset.
        ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS)
        assertEquals(null, shown.value)
        // By 60 ms the value is true, which places the write between 40 and 60 ms.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        assertEquals(true, shown.value)

        start(DelayedValueLambda(false, shown, null))
        // False is written on the first idle with no clock advance, so hiding has no delay.
        ShadowLooper.idleMainLooper()
        assertEquals(false, shown.value)
    }

    @Test
    fun theScreenStateIsCollectedOnlyWhileStarted() {
        val owner = object : LifecycleOwner {
            // A LifecycleRegistry starts at INITIALIZED, so collection cannot begin until the
            // state is moved to STARTED.
            override val lifecycle = LifecycleRegistry(this)
        }
        val state = MutableStateFlow("first")
        val seen = mutableListOf<Any?>()
        start(CollectStateLambda(state, owner, { value, _ -> seen.add(value) }, null))
        // Nothing is collected yet, because the owner has not been started.
        ShadowLooper.idleMainLooper()
        // Moving to STARTED starts collection, and the flow's current value "first" is seen.
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        ShadowLooper.idleMainLooper()
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        // Dropping to CREATED stops collection first, so "hidden" is never delivered.
        state.value = "hidden"
        ShadowLooper.idleMainLooper()
        // A StateFlow gives only its latest value when collected again. After restarting, "second"
        // is seen and "hidden" is skipped.
        state.value = "second"
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("first", "second"), seen)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSwipeHintPlaysOnlyWhenAskedAndReportsItsEnd() {
        val offset = mutableFloatStateOf(0f)
        val reported = mutableListOf<Any?>()
        // The animation runs on frames, so it is started where a frame clock is.
        val start = { lambda: Function2<Any?, Any?, Any?> -> GlobalScope.launch(AndroidUiDispatcher.Main, block = lambda as suspend CoroutineScope.() -> Unit) }
        // With play off, nothing is reported even after three seconds.
        start(ScrollAnimationLambda(hintState(false), 100f, 400f, { reported.add(it) }, offset, null))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(emptyList<Any?>(), reported)

        start(ScrollAnimationLambda(hintState(true), 100f, 400f, { reported.add(it) }, offset, null))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(listOf<Any?>(HintAnimationFinished), reported)
        // With 100f and 400f passed in, the offset ends at -150 once the animation has run.
        assertEquals(-150f, offset.floatValue, 0.01f)
    }

    @Test
    fun theBadPhotoActionOpensTheChooserAndDropsTheScreensBehind() {
        val calls = mutableListOf<Array<Any?>>()
        // Implements DestinationsNavigator by recording the arguments of every navigate call;
        // every method returns null.
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DestinationsNavigator::class.java)) { _, method, args ->
            if (method.name == "navigate") calls.add(args)
            null
        } as DestinationsNavigator
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // Invoked directly with a continuation that ignores its result. Any navigation must
        // therefore happen inside the call.
        ActionEventLambda(ActivityNavigatorAdapter(activity, navigator), null).invoke(DalneBexAction, Continuation<Any?>(EmptyCoroutineContext) {})

        // Exactly one navigate call was made. Argument 0 is the Direction and argument 2 is the
        // options builder.
        assertEquals("choose_bad_photo_screen/true", (calls.single()[0] as Direction).route)
        @Suppress("UNCHECKED_CAST")
        val options = navOptions(calls.single()[2] as androidx.navigation.NavOptionsBuilder.() -> Unit)
        assertEquals("root", options.popUpToRoute)
        assertTrue(options.isPopUpToInclusive())
    }
}
