/*
 * Composes an InvokeAction built from the root nav graph, its start route, a nav host engine and a
 * remembered NavHostController. Once composition has settled, the test checks that the controller
 * sits on CoreUiStartDestination.
 */
package app.core

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.core.navigation.CoreUiStartDestination
import app.navigation2.NavGraphs
import com.ramcosta.composedestinations.rememberNavHostEngine
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCallsBuilder
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InvokeActionTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun replaysTheNavHostAtItsStartRoute() {
        // Captured inside setContent so it can be read after composition.
        lateinit var navController: NavHostController
        // The dependencies lambda ignores all its arguments, so no dependencies are added for any
        // destination.
        val dependencies = { _: DependenciesContainerBuilder<*>, _: Any?, _: Any? -> }
        rule.setContent {
            navController = rememberNavController()
            val action = InvokeAction(
                NavGraphs.root, Modifier, NavGraphs.root.startRoute, rememberNavHostEngine(), navController,
                dependencies, { _: ManualComposableCallsBuilder -> }, 0, 0,
            )
            action.invoke(currentComposer, 0)
        }
        // Waits for the nav host to compose and settle on its start destination before the route
        // is read.
        rule.waitForIdle()
        assertEquals(CoreUiStartDestination.route, navController.currentDestination!!.route)
    }
}
