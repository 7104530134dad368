/*
 * Checks that the app's navigation handlers push the expected route and store each screen's input
 * params in ConsentKeyStore's cache, under the key carried in that route's arguments. A
 * NavHostController is built over every destination of the root graph, and a
 * DestinationsNavController is bound to its start entry. Each test sends an effect or event
 * through a handler. It then reads the top back-stack entry's arguments to find the stored value.
 * The cache is one global store that all the tests write to. The file-level suppression lets the
 * tests reach members that are not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.util.Size
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.Profile
import app.analytics.models.ProfileGenderSelect
import app.analytics.models.SubScreenSource
import app.analytics2.ActivityNavigator
import app.createprofile.CreateProfile
import app.models.Gender
import app.navigation2.NavGraphs
import app.onboarding.flow.OnboardingAction
import app.onboarding.flow.handlePhotoSuccessResultEffect
import app.paywall.PaywallType
import com.ramcosta.composedestinations.navigation.DestinationsNavController
import destinations.ChooseFacesDestination
import destinations.ChooseProfileDestination
import destinations.DalneBexDestination
import dorbetia.EventNavigationHandler
import events.ChooseFacesEvent
import events.ChoosePhotosEvent
import events.ChooseProfileEvent
import events.OpenPaywallEvent
import events.SelectFromLibraryEvent
import events.StartOverEvent
import kotlinx.coroutines.runBlocking
import navargs.ConsentKeyStore
import navigation.paywallInputParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import photos.Face
import photos.UploadedPhotoInfo
import results.ResultBackNavigatorImpl
import results.ResultRecipientImpl
import screen.navigation.FullNavigationHub
import screens.ScreenCallbacksImpl
import veltenix.app.feature.createprofile.screens.choosephotos.ChoosePhotosInputParams
import veltenix.app.feature.createprofile.screens.createprofile.CreateProfileInputParams
import veltenix.app.feature.paywall.paywall01.Paywall01Config
import veltenix.app.feature.paywall.paywall01.Paywall01InputParams
import veltenix.app.feature.veltenix.screens.choosefaces.ChooseFacesInputParams
import veltenix.app.feature.veltenix.screens.chooseprofile.ChooseProfileInputParams

@RunWith(RobolectricTestRunner::class)
class NavigationHandlersTest {
    /**
     * Robolectric's application context; it is used both to set up the key store and to build the
     * controller.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * One paywall type shared by the tests. The params they expect are built from the source and
     * payload, never from this value.
     */
    private val paywall = PaywallType("first_profile")

    /** A controller over the root graph's routes and arguments (no screens are drawn), on its start route. */
    private val navController = NavHostController(context).apply {
        // Runs inside the controller's construction, before any handler can write params, so the
        // store is set up ahead of every test body.
        ConsentKeyStore.setup(context)
        // Must come before createGraph. composable() looks this navigator up in the provider, and
        // graph building fails when it is missing.
        navigatorProvider.addNavigator(ComposeNavigator())
        // Each route is declared with the destination's own arguments, so the uuid in an entry's
        // bundle is parsed as it would be in the app.
        graph = createGraph(NavGraphs.root.startRoute.route, NavGraphs.root.route) {
            NavGraphs.root.destinationsByRoute.values.forEach { composable(it.route, it.arguments) {} }
        }
    }
    /**
     * Setting the graph has already navigated to the start route, so currentBackStackEntry is
     * non-null here.
     */
    private val navigator = DestinationsNavController(navController, navController.currentBackStackEntry!!)

    /** The params stored under the uuid of the route now on top, for [destination]. */
    private fun storedParams(destination: DestinationNavigation): Any? {
        // The route is checked first, so a lookup never decodes a key from some other screen's
        // arguments.
        assertEquals(destination.routePattern, navController.currentDestination!!.route)
        // Decodes the entry's bundle into the destination's key and reads the cache with it. The
        // result is null when nothing was stored under that key.
        return ConsentKeyStore.cache[destination.fromBundleFn(navController.currentBackStackEntry!!.arguments)]
    }

    @Test
    fun showOpensThePaywallWhoseViewModelReadsBackSourceAndPayload() {
        val payload = Paywall01Config(Uri.parse("content://plans/annual"))
        PaywallNavigator(navigator, emptyList()).show(SubScreenSource.FIRST_PROFILE_CREATING, paywall, payload)
        // The key is taken from the pushed entry before the cache is emptied.
        val key = PaywallScreenDestination.fromBundleFn(navController.currentBackStackEntry!!.arguments)
        // With the cache cleared, the assertion can only pass if paywallInputParams rebuilds the
        // source and payload from a SavedStateHandle that holds just the uuid.
        ConsentKeyStore.cache.clear()
        // The config stays empty even though a config was passed as the payload. The payload is
        // expected as the third field, not the first.
        assertEquals(Paywall01InputParams(Paywall01Config(null), SubScreenSource.FIRST_PROFILE_CREATING, payload),
            paywallInputParams(SavedStateHandle(mapOf("uuid" to key.uuid))))
    }

    @Test
    fun genderEffectsOpenThePaywallOrCreateProfileWithItsParams() {
        // The activity is only created, not started; that is enough for ActivityNavigator here.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Both the paywall and the plain navigation go to the same controller, so every effect
        // lands on this one back stack.
        fun handle(effect: OnboardingAction) =
            handlePhotoSuccessResultEffect(ActivityNavigator(activity, navigator), PaywallNavigator(navigator, emptyList()), navigator, effect)
        handle(OnboardingAction.Paywall(paywall))
        // On this path the paywall's source is FIRST_PROFILE_CREATING and there is no payload.
        assertEquals(Paywall01InputParams(Paywall01Config(null), SubScreenSource.FIRST_PROFILE_CREATING, null), storedParams(PaywallScreenDestination))
        val create = CreateProfileInputParams(CreateProfile(arrayListOf(Uri.EMPTY), Gender.FEMALE), Profile(1, "id", 2, ProfileGenderSelect.FEMALE))
        // The params are split into intention and analytics profile for the effect. The whole
        // object is expected back, so the effect must forward both unchanged.
        handle(OnboardingAction.Create(create.intention, create.analyticsProfile))
        // The create screen is pushed above the paywall, and storedParams reads whichever entry is
        // on top.
        assertEquals(create, storedParams(CreateProfileScreenDestination))
    }

    @Test
    fun analyzeEventsOpenThePaywallPickerAndTheNextScreensWithTheirParams() = runBlocking {
        val picked = mutableListOf<PickVisualMediaRequest>()
        val library = object : ActivityResultLauncher<PickVisualMediaRequest>() {
            // Records each request instead of opening a picker, so the assertion at 125 can count
            // launches.
            override fun launch(input: PickVisualMediaRequest, options: ActivityOptionsCompat?) { picked += input }
            override fun unregister() {}
            // The getter throws, so the test would fail if the handler read the contract on the
            // picker path.
            override val contract: ActivityResultContract<PickVisualMediaRequest, *> get() = throw UnsupportedOperationException()
        }
        val entry = navController.currentBackStackEntry!!
        // The recipient is bound to the start entry.
        val recipient = ResultRecipientImpl(entry, PaywallScreenDestination::class.java, Any::class.java)
        // The hub gathers the controller, the navigator, a result-back navigator, a fresh activity
        // and the recipient. The handler's callbacks reach the controller only through this hub.
        val hub = FullNavigationHub(navController, navigator, ResultBackNavigatorImpl(navController, Any::class.java, Any::class.java),
            Robolectric.buildActivity(Activity::class.java).get(), recipient, listOf(recipient))
        val handler = EventNavigationHandler(ScreenCallbacksImpl(hub, library) {})
        // A face covering the whole unit rect, reused as the paywall payload and in the face lists
        // below.
        val option = Face(RectF(0f, 0f, 1f, 1f))
        val photo = UploadedPhotoInfo("bad.jpg", Uri.EMPTY, Size(640, 480))

        handler.handle(OpenPaywallEvent(paywall, option))
        // The same paywall reached from an event carries ONBOARDING as its source and the face as
        // its payload, unlike the effect path at 100.
        assertEquals(Paywall01InputParams(Paywall01Config(null), SubScreenSource.ONBOARDING, option), storedParams(PaywallScreenDestination))
        handler.handle(SelectFromLibraryEvent)
        // Exactly one picker request was launched for one event.
        assertEquals(1, picked.size)
        handler.handle(ChoosePhotosEvent(photo, arrayListOf(option)))
        // The photo and faces are expected wrapped in a BadPhotoFixInput that serves as the
        // choose-photos intention.
        assertEquals(ChoosePhotosInputParams(photofix.BadPhotoFixInput(photo, arrayListOf(option))), storedParams(ChoosePhotosScreenDestination))
        handler.handle(ChooseFacesEvent(photo, arrayListOf(option), null))
        // These two destinations are read with argsFrom, and their routes are not asserted first;
        // the lookup relies on the entry being on top.
        assertEquals(ChooseFacesInputParams(photo, arrayListOf(option), null), ConsentKeyStore.cache[ChooseFacesDestination.argsFrom(navController.currentBackStackEntry!!.arguments)])
        handler.handle(ChooseProfileEvent(photo, option, null))
        assertEquals(ChooseProfileInputParams(photo, option, null), ConsentKeyStore.cache[ChooseProfileDestination.argsFrom(navController.currentBackStackEntry!!.arguments)])
        handler.handle(StartOverEvent)
        // The first entry of currentBackStack is the root graph's own entry. After dropping it
        // only DalneBexDestination is left, so StartOverEvent popped every earlier screen, the
        // start route included.
        assertEquals(listOf(DalneBexDestination.route), navController.currentBackStack.value.mapNotNull { it.destination.route }.drop(1))
    }
}
