package veltenix.app.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import app.navigation2.NavControllerRegistry
import app.navigation2.NavGraphRegistry
import app.navigation2.NavGraphs
import com.ramcosta.composedestinations.DestinationsNavHost

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            NavControllerRegistry.graphsByController.getOrPut(navController) {
                NavGraphRegistry().apply { registerGraph(NavGraphs.root) }
            }
            DestinationsNavHost(navGraph = NavGraphs.root, navController = navController)
        }
    }

    companion object {
        @JvmField
        var launchHandled = false
    }
}
