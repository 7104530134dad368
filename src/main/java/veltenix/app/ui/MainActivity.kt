package veltenix.app.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.navigation2.NavControllerRegistry
import app.navigation2.NavGraphRegistry
import app.navigation2.NavGraphs
import app.biometric.consent.BiometricConsentAcceptanceResult
import results.rememberResultNavigator
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import screen.navigation.ActivityNavigatorFactory
import screen.navigation.ActivityNavigatorHolder
import screen.navigation.ActivityNavigatorLauncher
import screen.navigation.ActivityNavigatorProvider
import screen.navigation.ActivityScreenHost
import screen.navigation.PaywallDestinationHolder
import screen.navigation.PaywallNavigatorHolder
import screen.navigation.ResultNavigatorHolder

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppNavHost(rememberNavController(), this) }
    }

    companion object {
        @JvmField
        var launchHandled = false

        /** The app's navigation host: the root graph on [navController], each screen handed its navigator holders. */
        @Composable
        fun AppNavHost(navController: NavHostController, activity: Activity) {
            NavControllerRegistry.graphsByController.getOrPut(navController) {
                NavGraphRegistry().apply { registerGraph(NavGraphs.root) }
            }
            // Each screen's navigator holder, over the navigator of the destination it is built for.
            DestinationsNavHost(navGraph = NavGraphs.root, navController = navController, dependenciesContainerBuilder = {
                dependency(PaywallDestinationHolder(destinationsNavigator, activity, emptyList()))
                dependency(PaywallNavigatorHolder(destinationsNavigator, activity, emptyList()))
                dependency(ActivityNavigatorHolder(activity, destinationsNavigator))
                dependency(ActivityNavigatorLauncher(activity, destinationsNavigator))
                dependency(ActivityNavigatorFactory(activity, destinationsNavigator))
                dependency(ActivityNavigatorProvider(activity, destinationsNavigator))
                dependency(ActivityScreenHost(activity, destinationsNavigator))
                dependency(ResultNavigatorHolder(rememberResultNavigator(navBackStackEntry, BiometricConsentAcceptanceResult::class.java, navController)))
            })
        }
    }
}
