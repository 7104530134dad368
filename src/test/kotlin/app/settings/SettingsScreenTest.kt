package app.settings

import android.os.Looper
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.navigation2.NavGraphs
import app.storage.UserPrefs
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import items.ListItem
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.ItemRepository
import settingsmodel.SettingsViewModel
import support.OpenSupportScreen

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun showsItsStateAndHandsTheSupportClickToTheViewModel() {
        val userPrefs = UserPrefs(ApplicationProvider.getApplicationContext()).apply { userId = "user-1" }
        val viewModel = SettingsViewModel(object : ItemRepository {
            override suspend fun fetchItems() = Result.success(listOf(ListItem("profile-1", emptyList(), null, 0)))
        }, userPrefs, "1.0", "7", true)
        lateinit var navController: NavHostController
        rule.setContent {
            ConsentKeyStore.setup(LocalContext.current)
            navController = rememberNavController()
            DestinationsNavHost(navGraph = NavGraphs.root, navController = navController, dependenciesContainerBuilder = {
                dependency(viewModel)
            })
        }
        rule.runOnUiThread { navController.navigate(SettingsScreen.i()) }
        rule.waitForIdle()

        rule.onNodeWithText("profile-1").assertExists()
        rule.onNodeWithText("Debug menu").assertExists()
        rule.onNodeWithText("Version 1.0 (7)").assertExists()
        rule.onNodeWithText("Contact support").performClick()
        rule.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OpenSupportScreen(userId = "user-1"), viewModel.events.tryReceive().getOrNull())
    }
}
