package veltenix.app.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
        setContent {
            val navController = rememberNavController()
            NavControllerRegistry.graphsByController.getOrPut(navController) {
                NavGraphRegistry().apply { registerGraph(NavGraphs.root) }
            }
            // Each screen's navigator holder, over the navigator of the destination it is built for.
            DestinationsNavHost(navGraph = NavGraphs.root, navController = navController, dependenciesContainerBuilder = {
                val activity = this@MainActivity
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

    companion object {
        @JvmField
        var launchHandled = false
    }
}
