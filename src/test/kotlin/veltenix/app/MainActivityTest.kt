@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package veltenix.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import app.analytics.models.SubScreenSource
import app.analytics2.CreateProfileTracker
import app.biometric.consent2.BiometricStartDestination
import app.navigation.PaywallScreenDestination
import app.paywall.PaywallType
import app.core.navigation.CoreUiStartDestination
import app.navigation2.NavControllerRegistry
import com.ramcosta.composedestinations.navigation.DestinationsNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import screen.navigation.ActivityScreenHost
import veltenix.app.ui.MainActivity
import java.io.File

/** Starts the app and writes what its first screen shows to target/screen/ (main.png, main.txt). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheFirstScreen() {
        rule.waitForIdle()
        val tree = rule.onRoot(useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE)
        val dir = File("target/screen").apply { mkdirs() }
        File(dir, "main.txt").writeText(tree)
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(dir, "main.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val navController = NavControllerRegistry.graphsByController.keys.last()
        assertEquals(CoreUiStartDestination.route, navController.currentDestination!!.route)

        rule.runOnUiThread { navController.navigate(BiometricStartDestination.route) }
        rule.waitForIdle()
        assertEquals(BiometricStartDestination.route, navController.currentDestination!!.route)
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
    }

    @Test
    fun screenNavigatorGoesBackThenClosesTheActivity() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        rule.runOnUiThread { navController.navigate(BiometricStartDestination.route) }
        rule.waitForIdle()

        val host = ActivityScreenHost(rule.activity, DestinationsNavController(navController, navController.currentBackStackEntry!!))
        rule.runOnUiThread { host.activityNavigator.navigateBack() }
        rule.waitForIdle()
        assertEquals(CoreUiStartDestination.route, navController.currentDestination!!.route)

        host.activityNavigator.finish()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun thePaywallOpensWithItsViewModelFromTheGraph() {
        val navController = NavControllerRegistry.graphsByController.keys.last()
        val navigator = DestinationsNavController(navController, navController.currentBackStackEntry!!)
        rule.runOnUiThread { CreateProfileTracker(navigator, emptyList()).show(SubScreenSource.ONBOARDING, PaywallType("first_profile"), null) }
        rule.waitForIdle()
        assertEquals(PaywallScreenDestination.routePattern, navController.currentDestination!!.route)
    }
}
