/*
 * Builds five SheetContent restart lambdas with different argument lists and stacks them in one
 * column inside a NavHost destination, so the navigation-based kinds get a real controller and
 * back-stack entry. The photo picker kind reports its index and URI callbacks into a shared calls
 * list. The settings kinds render from a settings view model that gets an empty item repository
 * and version "1.0" with "7". The test drives the view model for kind 3 directly, then checks that
 * the clipboard got the version and that the navigator got the support effect with the stored user
 * id.
 */
package compose

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.core.navigation.CoreDestinationSpec
import app.createprofile.ComposeScope
import app.settings.SettingsNavigator
import app.settings.SettingsScreen
import app.core.navigation.DialogDestination
import dialogresult.DialogResult
import results.ResultRecipientImpl
import app.storage.UserPrefs
import coil.compose.rememberAsyncImagePainter
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navigation.dependency
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.ItemRepository
import destinations.SpecDestination
import settingsmodel.SettingsViewModel
import support.OpenSupportScreen

/** SheetContent's restart lambda re-invokes the composable its kind picks with the stored arguments. */
@RunWith(RobolectricTestRunner::class)
class SheetContentTest {

    /**
     * A fresh composition host for the test.
     */
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun eachKindReinvokesItsComposableWithTheStoredArguments() {
        // The user id set here is what the support effect must carry.
        val userPrefs = UserPrefs(ApplicationProvider.getApplicationContext()).apply { userId = "user-1" }
        // Each call builds a new view model on an item repository that is always empty, so the
        // destinations never share state with kind 3's.
        val settings = {
            SettingsViewModel(object : ItemRepository {
                override suspend fun fetchItems() = Result.success(emptyList<items.ListItem>())
            }, userPrefs, "1.0", "7", false)
        }
        // Passed to kind 3 and driven directly by the test.
        val viewModel = settings()
        val calls = mutableListOf<Any?>()
        // Every effect the kind 3 view model emits is appended to the same calls list.
        val navigator = object : ComposeScope {
            override suspend fun onEffect(effect: Any?, context: Context) { calls.add(effect) }
        }
        val selected = Uri.parse("file:///selected.jpg")
        val dependencies: @Composable DependenciesContainerBuilder<*>.() -> Unit = {
            // The destination's own view model: its events go to the destination's navigator, not to kind 3's.
            dependency(settings())
            dependency(SettingsNavigator(destinationsNavigator, ResultRecipientImpl(navBackStackEntry, DialogDestination::class.java, DialogResult::class.java)))
        }
        // Captured from composition, so the test can read back what the version click copied.
        lateinit var clipboard: ClipboardManager
        rule.setContent {
            val navController = rememberNavController()
            NavHost(navController, "sheet") {
                composable("sheet") { entry ->
                    clipboard = LocalClipboardManager.current
                    val spec = CoreDestinationSpec(SpecDestination(SettingsScreen))
                    Column {
                        // The photo picker: one photo, index 0, and the URI shown as the selected
                        // photo.
                        SheetContent(listOf(Uri.parse("file:///a.jpg")), 0, selected, { i: Int -> calls.add(i) }, { u: Uri -> calls.add(u) }, Modifier, 0)
                            .invoke(currentComposer, 0)
                        // The receiver, the controller and the back-stack entry are passed here in
                        // a different order from the next kind.
                        SheetContent(this, spec, navController, entry, dependencies, 0, 1).invoke(currentComposer, 0)
                        SheetContent(this@composable, spec, entry, navController, dependencies, 0, 2).invoke(currentComposer, 0)
                        // The state is read from the view model once during composition, and the
                        // view model is also passed in.
                        SheetContent(LocalContext.current, viewModel.readOnlyState.value, viewModel, clipboard, navigator, 0, 3)
                            .invoke(currentComposer, 0)
                        // The painter loads the selected URI, and the description given here is
                        // what the test looks for.
                        SheetContent(Modifier, rememberAsyncImagePainter(selected), "stored photo", Alignment.Center, ContentScale.Crop, 0)
                            .invoke(currentComposer, 0)
                    }
                }
            }
        }
        // Exactly two of the settings renderings show the version line with both parts joined.
        rule.onAllNodesWithText("Version 1.0 (7)").assertCountEquals(2)
        rule.onNodeWithContentDescription("stored photo").assertExists()
        // A thumbnail click reports its index, which is 0 for the single photo.
        rule.onNodeWithContentDescription("photo 1").performClick()
        // Reports the selected URI, not an index.
        rule.onNodeWithContentDescription("selected photo").performClick()
        // Called on the main thread as a click would be: one copies the version, the other emits
        // the support effect.
        rule.runOnIdle { viewModel.onVersionClicked(); viewModel.onSupportClicked() }
        // Lets the effect reach the navigator before the assertions run.
        rule.waitForIdle()
        rule.runOnIdle {
            assertEquals("1.0 (7)", clipboard.getText()?.text)
            // The photo callbacks come first, then the effect with the user id from the
            // preferences.
            assertEquals(listOf(0, selected, OpenSupportScreen(userId = "user-1")), calls)
        }
    }
}
