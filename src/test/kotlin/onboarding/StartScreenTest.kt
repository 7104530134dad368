/*
 * Shows the onboarding start screen on its own in a compose test. An OnboardingViewModel is built
 * by hand from the app graph's providers, and a navigator only records the events it gets. Tapping
 * the close control must send exactly one Dismiss event.
 */
package onboarding

import app.di.accountManagerProvider
import veltenix.app.appGraph
import app.di.analyticsProvider
import app.di.legalRepositoryProvider
import account.AccountManager
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.coroutines.AppDispatchers
import app.storage.NavigationPrefs
import com.google.common.util.concurrent.AppComposeUtils
import legal.LegalRepository
import mvi.ViewModelEvent
import onboardingmodel.OnboardingEffect
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import permissions.PermissionsProvider
import start.StartNavigator

@RunWith(RobolectricTestRunner::class)
class StartScreenTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun startScreenShowsAndItsCloseSkipsTheOnboarding() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // The screen takes the view model already kept in its owner's store.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            // The factory only ever builds OnboardingViewModel, so the cast to T holds for the one
            // class requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = OnboardingViewModel(
                appGraph.legalRepositoryProvider.get(), NavigationPrefs(context), AppDispatchers(), appGraph.accountManagerProvider.get(), PermissionsProvider(),
                appGraph.analyticsProvider.get(),
            ) as T
        })[OnboardingViewModel::class.java]
        val events = mutableListOf<ViewModelEvent>()
        val navigator = object : StartNavigator {
            override fun onEvent(event: ViewModelEvent) {
                events += event
            }
        }
        rule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // The screen is called directly with the current composer, under the owner
                // provided above, so it finds the stored view model.
                AppComposeUtils.startScreen(navigator, currentComposer, 0)
            }
        }
        rule.onNodeWithText("Get started").assertExists()
        // The close control is found by its "Back" content description.
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForIdle()
        // Only Dismiss reaches the navigator, and nothing else is sent along the way.
        assertEquals(listOf(OnboardingEffect.Dismiss), events)
    }
}
