/*
 * Feeds navigation events from the age and eyes screens to their handlers, over an activity hosted
 * by Robolectric. The DestinationsNavigator used records routes and back pops instead of
 * navigating. Forward events are checked through storedUnder, which splits the last recorded route
 * into its screen prefix and key and fetches the params stored under that key in ConsentKeyStore.
 * The store is set up with the application context before every test, so the handlers can write to
 * it.
 */
package app.createprofile3

import agescreen.NavigateToEyes
import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.Profile
import app.createprofile.state.CreateProfile
import app.models.Gender
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.Route
import createprofile.NavigateEventHandler
import eyescontract.NavigateBack
import eyescontract.NavigateToFaceShape
import kotlinx.coroutines.runBlocking
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import screen.navigation.ActivityNavigatorHolder
import screen.navigation.ActivityScreenHost
import veltenix.app.feature.createprofile.screens.eyes.EyesInputParams
import veltenix.app.feature.createprofile.screens.faceshape.FaceShapeInputParams

/** The age and eyes screens' effects: back pops, forward stores the params under the route's key and navigates. */
@RunWith(RobolectricTestRunner::class)
class NavigationEffectsTest {

    /**
     * Every navigate overload records only the route string and ignores options and extras. Only
     * the argument-less popBackStack is counted, while route-based pops and clears return true
     * without recording, so tests see just these two kinds of call.
     */
    private class RecordingNavigator : DestinationsNavigator {
        val routes = ArrayList<String>()
        var pops = 0
        override fun navigate(direction: Direction, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) { routes.add(direction.route) }
        override fun navigate(route: String, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) { routes.add(route) }
        override fun navigate(direction: Direction, onlyIfResumed: Boolean, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) { routes.add(direction.route) }
        override fun navigate(route: String, onlyIfResumed: Boolean, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) { routes.add(route) }
        override fun navigateUp() = true
        override fun popBackStack(): Boolean { pops++; return true }
        override fun popBackStack(route: Route, inclusive: Boolean, saveState: Boolean) = true
        override fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean) = true
        override fun clearBackStack(route: Route) = true
        override fun clearBackStack(route: String) = true
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val navigator = RecordingNavigator()
    private val photos = arrayListOf(Uri.parse("content://photos/1"))
    private val profile = Profile(1, "p1", 1, null)

    @Before
    fun setUp() = ConsentKeyStore.setup(ApplicationProvider.getApplicationContext<Context>())

    /**
     * For a recorded route such as "eyes_screen/k1", the prefix check compares "eyes_screen" and
     * the lookup uses key "k1". Splitting at the last slash assumes the key itself holds no slash.
     */
    private fun storedUnder(prefix: String): Any? {
        // last() throws NoSuchElementException when nothing was recorded, so a forward event that
        // never navigates fails here.
        val route = navigator.routes.last()
        assertEquals(prefix, route.substringBeforeLast('/'))
        return ConsentKeyStore.cache[ConsentKey(route.substringAfterLast('/'))]
    }

    @Test
    fun theAgeScreenGoesBackOrOnToTheEyesScreen() = runBlocking {
        // The age screen's handler takes an ActivityScreenHost, while the eyes screen's handler
        // below takes an ActivityNavigatorHolder; both wrap the same activity and recorder.
        val handler = NavigationEffectHandler(ActivityScreenHost(activity, navigator))
        handler.handle(agescreen.NavigateBack)
        assertEquals(1, navigator.pops)

        // The age screen's CreateProfileParams intention arrives at the eyes screen as a
        // createprofile.CreateProfile with the same photos and gender.
        handler.handle(NavigateToEyes(CreateProfileParams(photos, Gender.MALE), profile))
        assertEquals(EyesInputParams(createprofile.CreateProfile(photos, Gender.MALE), profile), storedUnder("eyes_screen"))
    }

    @Test
    fun theEyesScreenGoesBackOrOnToTheFaceShapeScreen() = runBlocking {
        val handler = NavigateEventHandler(ActivityNavigatorHolder(activity, navigator))
        // NavigateBack here is the eyes contract's event, not agescreen.NavigateBack used in the
        // other test.
        handler.handleEvent(NavigateBack)
        assertEquals(1, navigator.pops)

        // The CreateProfile from app.createprofile.state is expected unchanged inside
        // FaceShapeInputParams.
        handler.handleEvent(NavigateToFaceShape(CreateProfile(photos, Gender.FEMALE), profile))
        assertEquals(FaceShapeInputParams(CreateProfile(photos, Gender.FEMALE), profile), storedUnder("face_shape_screen"))
    }
}
