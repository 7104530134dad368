package common

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import app.chooseprofile.ChooseProfileViewModel
import chooseprofile.ChooseProfileState
import chooseprofile.ProfileItem
import chooseprofilemodel.ChooseProfileAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profiles.Profile

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class UiUtilsScreensTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun connectionErrorRetryReachesTheListener() {
        val actions = mutableListOf<Any?>()
        rule.setContent { UiUtils.ConnectionErrorContent { actions += it } }
        rule.onNodeWithText("No connection").assertExists()
        rule.onNodeWithText("Try again").performClick()
        assertEquals(listOf<Any?>(ChooseProfileAction.Retry), actions)
    }

    @Test
    fun chooseProfileScreenSelectsThroughItsViewModelAndContinues() {
        val viewModel = ChooseProfileViewModel(SavedStateHandle())
        val profile = ProfileItem(Profile("p1", emptyList()))
        viewModel.stateFlow.value = ChooseProfileState(profiles = listOf(profile))
        val actions = mutableListOf<Any?>()
        rule.setContent {
            UiUtils.ActionHandler(viewModel.readOnlyState.collectAsState().value) { actions += it; viewModel.handleIntent(it as ChooseProfileAction) }
        }
        rule.onNodeWithText("Choose a profile").assertExists()
        rule.onNodeWithText("Continue").assertIsNotEnabled()
        rule.onNodeWithText("p1").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Continue").assertIsEnabled().performClick()
        rule.onNodeWithText("Getting your profile ready…").assertExists()
        assertEquals(listOf(ChooseProfileAction.Select(profile), ChooseProfileAction.Continue), actions)
    }
}
