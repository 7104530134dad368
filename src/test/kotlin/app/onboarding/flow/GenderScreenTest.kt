@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.flow

import veltenix.app.appGraph
import app.di.analyticsProvider
import app.di.contextHolderProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.analytics2.FirstProfilePaywallPlacement
import app.billing.BillingRepository
import app.coroutines.AppDispatchers
import app.models.Gender
import app.navigation.PaywallScreenDestination
import app.navigation2.NavGraphs
import app.paywall.PaywallType
import app.paywallconfig.PaywallConfig
import com.ramcosta.composedestinations.navigation.DestinationsNavController
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import screen.navigation.PaywallDestinationHolder
import ui.ScreenContents
import veltenix.app.R
import veltenix.app.feature.createprofile.screens.gender.GenderInputParams
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GenderScreenTest {

    @get:Rule
    val rule = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theScreenShowsBothGendersAndAPickOpensThePaywallForAnUnpaidUser() {
        val navController = NavHostController(context).apply {
            ConsentKeyStore.setup(context)
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(NavGraphs.root.startRoute.route, NavGraphs.root.route) {
                NavGraphs.root.destinationsByRoute.values.forEach { composable(it.route, it.arguments) {} }
            }
        }
        val navigator = DestinationsNavController(navController, navController.currentBackStackEntry!!)
        val holder = PaywallDestinationHolder(navigator, Robolectric.buildActivity(Activity::class.java).get(), emptyList())
        ConsentKeyStore.cache[ConsentKey("gender-key")] = GenderInputParams(PhotoSelectionStep(arrayListOf(Uri.parse("content://photos/1")), 0.5f, app.onboarding.model.OnboardingFlowType.WITHOUT_AGE))
        val viewModel = OnboardingViewModel(
            appGraph.analyticsProvider.get(),
            appGraph.contextHolderProvider.get(),
            SavedStateHandle(mapOf("uuid" to "gender-key")),
            PaywallConfig(mapOf(FirstProfilePaywallPlacement to PaywallType("first_profile"))),
        )
        rule.setContent { ScreenContents.OnboardingScreen(viewModel, holder) }

        rule.onNodeWithText(context.getString(R.string.create_profile_screen_i_m_man)).assertExists()
        rule.onNodeWithText(context.getString(R.string.create_profile_screen_i_m_woman)).performClick()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        rule.waitForIdle()

        assertEquals(Gender.FEMALE, viewModel.readOnlyState.value.gender)
        assertEquals(PaywallScreenDestination.routePattern, navController.currentDestination!!.route)
    }
}
