/*
 * Starts the app's Compose UI: it creates the home view model, applies a deep link's photo-flow
 * mode, provides the DI graph's video cache to the composition, and shows the navigation host with
 * the update host beside it. AppNavHost registers the root graph once per nav controller, then
 * builds, for every destination, a set of navigator holders over that destination's navigator and
 * its result recipients. Whenever the back stack reaches the core start route, that entry is
 * replaced by the route startRoute picks from the onboarding flags. The DI graph is reached
 * through VeltenixApplication, so this activity relies on running under that application class.
 */
package veltenix.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.media3.datasource.cache.Cache
import retouch.RetouchNavigator
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.navigation2.NavControllerRegistry
import app.navigation2.NavGraphRegistry
import app.navigation2.NavGraphs
import app.biometric.consent.BiometricConsentAcceptanceResult
import results.rememberResultNavigator
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.di.navigationPrefsProvider
import app.di.appStartTrackerProvider
import app.common.ScreenProvider
import app.profile.mode.PhotoFlowMode
import app.core.navigation.CoreUiStartDestination
import app.core.navigation.GetStartedDestination
import app.core.navigation.IntroPagerDestination
import app.di.AppComponent
import app.storage.NavigationPrefs
import destinations.BralalinDestination
import veltenix.app.VeltenixApplication
import app.core.navigation.DialogDestination
import app.navigation.PaywallScreenDestination
import app.paywall.PaywallResult
import app.biometric.consent2.BiometricConsentDestination
import destinations.DorbeTiaDestination
import dialogresult.DialogResult
import results.ResultRecipientImpl
import app.settings.SettingsScreen
import app.settings.SettingsNavigator
import app.viewmodel.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.screenViewModelFactory
import home.HomeViewModel
import app.update2.UpdateHost
import settingsmodel.SettingsViewModel
import screen.navigation.ActivityNavigatorAdapter
import screen.navigation.ActivityNavigatorFactory
import screen.navigation.ActivityNavigatorHolder
import screen.navigation.ActivityNavigatorLauncher
import screen.navigation.ActivityNavigatorProvider
import screen.navigation.ActivityScreenHost
import screen.navigation.BiometricConsentNavigator
import screen.navigation.BiometricDialogNavigator
import screen.navigation.DialogNavController
import screen.navigation.DialogNavigatorHolder
import screen.navigation.DialogNavigatorHost
import screen.navigation.FullNavigationHub
import screen.navigation.PaywallNavController
import screen.navigation.PaywallDestinationHolder
import screen.navigation.PaywallNavigatorHolder
import screen.navigation.ResultNavigatorHolder

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates or fetches HomeViewModel from this activity's store before any composition, so
        // the instance exists for the activity's lifetime; the returned reference is dropped.
        ViewModelProvider(this, screenViewModelFactory(this))[HomeViewModel::class.java]
        // Both casts throw unless the application is VeltenixApplication and its generated
        // component is an AppComponent.
        val component = (application as VeltenixApplication).generatedComponent() as AppComponent
        // A start from the app's link (veltenix://…?mode=EXTENDED) sets the photo flow it names, once.
        if (!launchHandled && intent.action == Intent.ACTION_VIEW && intent.data != null) {
            // A missing parameter gives null, which matches no entry, so the tracker keeps its
            // value; matching is exact by enum name, e.g. "EXTENDED" sets that mode while
            // "extended" sets nothing.
            val mode = intent.data!!.getQueryParameter("mode")
            PhotoFlowMode.entries.firstOrNull { it.name == mode }?.let { component.appStartTrackerProvider.get().deeplinkMode = it }
            // Both calls run on every handled link, whether or not a mode matched.
            ScreenProvider(24).invoke()
            ScreenProvider(25).invoke()
        }
        // The video cache (the graph's SimpleCache) is what the screens' players read through CachedPlayers.localVideoCache.
        val videoCache = component.providerRAlt.get() as Cache
        setContent {
            // Everything composed below, the nav host and the update host alike, reads this same
            // cache through the local.
            CompositionLocalProvider(playback.CachedPlayers.localVideoCache provides videoCache) {
                val navController = rememberNavController()
                AppNavHost(navController, this)
                // Gets the same nav controller as the host beside it.
                UpdateHost(this, navController)
            }
        }
    }

    companion object {
        /**
         * Read here only as a guard; while it is false, every onCreate whose intent is a VIEW with
         * data, a recreation with the same intent included, applies the link again.
         */
        @JvmField
        var launchHandled = false

        /** The app's navigation host: the root graph on [navController], each screen handed its navigator holders. */
        @Composable
        fun AppNavHost(navController: NavHostController, activity: Activity) {
            // getOrPut keys the registry by controller: the first composition registers the root
            // graph, and later recompositions find the stored registry and register nothing.
            NavControllerRegistry.graphsByController.getOrPut(navController) {
                NavGraphRegistry().apply { registerGraph(NavGraphs.root) }
            }
            // Each screen's navigator holder, over the navigator of the destination it is built for; the recipients hear the
            // results the dialog, paywall, consent and analyze-photo routes send back to this destination.
            DestinationsNavHost(navGraph = NavGraphs.root, navController = navController, dependenciesContainerBuilder = {
                val entry = navBackStackEntry
                val dialogResults = remember(entry) { ResultRecipientImpl(entry, DialogDestination::class.java, DialogResult::class.java) }
                val paywallResults = remember(entry) { listOf(ResultRecipientImpl(entry, PaywallScreenDestination::class.java, PaywallResult::class.java)) }
                val consentResults = remember(entry) {
                    // Like every recipient here, remember(entry) builds it once per back-stack
                    // entry and rebuilds it only when the entry changes, so recompositions keep
                    // the same object.
                    ResultRecipientImpl(entry, BiometricConsentDestination::class.java, BiometricConsentAcceptanceResult::class.java)
                }
                val analyzeResults = remember(entry) { ResultRecipientImpl(entry, DorbeTiaDestination::class.java, Boolean::class.javaObjectType) }
                dependency(PaywallDestinationHolder(destinationsNavigator, activity, paywallResults))
                dependency(PaywallNavigatorHolder(destinationsNavigator, activity, paywallResults))
                dependency(PaywallNavController(navController, destinationsNavigator, activity, paywallResults))
                dependency(ActivityNavigatorHolder(activity, destinationsNavigator))
                dependency(ActivityNavigatorLauncher(activity, destinationsNavigator))
                dependency(ActivityNavigatorFactory(activity, destinationsNavigator))
                dependency(ActivityNavigatorProvider(activity, destinationsNavigator))
                dependency(ActivityNavigatorAdapter(activity, destinationsNavigator))
                dependency(ActivityScreenHost(activity, destinationsNavigator))
                dependency(RetouchNavigator(activity, destinationsNavigator, entry))
                dependency(screen.navigation.VeltenixNavigator(activity, destinationsNavigator))
                dependency(screen.navigation.BralalinNavigator(destinationsNavigator, activity, paywallResults))
                dependency(DialogNavigatorHolder(destinationsNavigator, dialogResults, activity))
                dependency(DialogNavigatorHost(destinationsNavigator, dialogResults, activity, navController))
                dependency(DialogNavController(destinationsNavigator, dialogResults, activity, navController))
                dependency(BiometricDialogNavigator(destinationsNavigator, consentResults, dialogResults, activity))
                dependency(BiometricConsentNavigator(destinationsNavigator, consentResults, analyzeResults, activity))
                val analyzeResultNavigator = rememberResultNavigator(entry, Boolean::class.javaObjectType, navController)
                dependency(FullNavigationHub(navController, destinationsNavigator, analyzeResultNavigator, activity, dialogResults, paywallResults))
                if (entry.destination.route == SettingsScreen.getBaseRoute()) {
                    // Added only when the entry is the settings route; hiltViewModel(entry) scopes
                    // the view model to that entry, so it lasts while settings stays on the back
                    // stack.
                    dependency(hiltViewModel<SettingsViewModel>(entry))
                    // remember(entry) keeps one SettingsNavigator per entry, sharing the entry's
                    // dialog-result recipient.
                    dependency(remember(entry) { SettingsNavigator(destinationsNavigator, dialogResults) })
                }
                dependency(ResultNavigatorHolder(rememberResultNavigator(entry, BiometricConsentAcceptanceResult::class.java, navController)))
            })
            // The start point moves on to the step the onboarding flags name, in the app's first frame and whenever a
            // screen sends the user back to it.
            val prefs = remember { ((activity.application as VeltenixApplication).generatedComponent() as AppComponent).navigationPrefsProvider.get() }
            // Keyed on the controller, so collection starts once per controller and stops when the
            // host leaves composition; it sees every entry that becomes current.
            LaunchedEffect(navController) {
                navController.currentBackStackEntryFlow.collect { entry ->
                    if (entry.destination.route == CoreUiStartDestination.route) {
                        // Popping the start route inclusively removes it, so back cannot land on
                        // it again; e.g. with get-started passed and no profile made, the start
                        // entry becomes the intro pager.
                        navController.navigate(startRoute(prefs)) { popUpTo(CoreUiStartDestination.route) { inclusive = true } }
                    }
                }
            }
        }

        /** The get-started screen until it is passed, then the intro pager until a profile is made, then the generations. */
        fun startRoute(prefs: NavigationPrefs): String = when {
            // Checked in order, so an unpassed get-started screen wins even when the profile flag
            // is already set; only with both passed does the generations route come up, built with
            // a null argument.
            !prefs.getStartedScreenPassed -> GetStartedDestination.route
            !prefs.createProfileScreenPassed -> IntroPagerDestination.route
            else -> BralalinDestination(null).route
        }
    }
}
