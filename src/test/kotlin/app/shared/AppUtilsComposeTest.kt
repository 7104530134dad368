/*
 * Calls composables of AppUtils directly, passing currentComposer and the trailing integer
 * arguments by hand, and checks what each one shows and which events its callbacks receive.
 * Screens that obtain a ViewModel are given one through a ViewModelStore filled under the key the
 * default ViewModelProvider looks up, so no factory runs. The last test instead builds a real
 * ConsentViewModel from the app graph, with its input stored in the ConsentKeyStore.
 */
package app.shared

import veltenix.app.appGraph
import app.di.analyticsProvider
import app.di.legalRepositoryProvider
import android.net.Uri
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.biometric.consent.BiometricConsentAcceptanceResult
import app.biometric.consent.ConsentResultChannel
import app.coroutines.AppDispatchers
import app.media.BiometricConsentPayload
import consent.ConsentViewModel
import legal.LegalRepository
import navargs.ConsentKey
import navargs.ConsentKeyStore
import veltenix.app.core.biometric.BiometricConsentInputParams
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.test.junit4.StateRestorationTester
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.biometric.consent.contract.ConsentAcceptAction
import app.biometric.consent.contract.ConsentDeclineAction
import app.biometric.consent.contract.ConsentState
import app.biometric.consent.contract.LocalBooleanStateModifier
import app.ui.event.Content
import app.ui.event.ErrorState
import app.ui.event.ProfileClicked
import app.ui.event.ProfilesRetryClicked
import design.ButtonStyle
import design.OptionItem
import design.PlainButtonText
import generation.GenerationFailed
import header.HeaderAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profiles.Profile
import question.QuestionNavigator
import question.QuestionViewModel

@RunWith(RobolectricTestRunner::class)
class AppUtilsComposeTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun buttonsShowTheirContentAndPassClicksOn() {
        val clicks = mutableListOf<String>()
        rule.setContent {
            Column {
                AppUtils.AppButton(PlainButtonText("Go"), { clicks += "go" }, null, null, ButtonStyle.PRIMARY, null, true, null, null, currentComposer, 0, 0xc)
                AppUtils.CloseIconButton({ clicks += "close" }, null, 0L, currentComposer, 0)
                AppUtils.OptionButton(OptionItem(PlainButtonText("Oval"), true), { clicks += "oval" }, Modifier, currentComposer, 0)
            }
        }
        // The three clicks must arrive in the same order as the taps.
        rule.onNodeWithText("Go").performClick()
        rule.onNodeWithContentDescription("Close").performClick()
        rule.onNodeWithText("Oval").performClick()
        rule.runOnIdle { assertEquals(listOf("go", "close", "oval"), clicks) }
    }

    @Test
    fun headerSendsBackAndContinue() {
        val actions = mutableListOf<Any?>()
        // The header shows its logo by content description and sends Back and Continue in the
        // order they are tapped.
        rule.setContent { AppUtils.Header(false, { actions += it }, null, currentComposer, 0, 4) }
        rule.onNodeWithContentDescription("Snapvale logo").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithContentDescription("Continue").performClick()
        rule.runOnIdle { assertEquals(listOf(HeaderAction.Back, HeaderAction.Continue), actions) }
    }

    @Test
    fun consentContentEnablesItsButtonOnlyWhenAcceptedAndSendsItsActions() {
        val actions = mutableListOf<Any?>()
        // The state is held in mutableStateOf so that changing it inside runOnIdle recomposes the
        // content.
        var state by mutableStateOf(ConsentState(false))
        rule.setContent { AppUtils.ConsentContent({ actions += it }, state, currentComposer, 0) }
        rule.onNodeWithText("Your face data").assertExists()
        rule.onNodeWithText("Continue").assertIsNotEnabled()
        // The toggle only sends LocalBooleanStateModifier(true) and does not change the state
        // itself. The test therefore sets the accepted state by hand before Continue becomes
        // enabled.
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithContentDescription("Close").performClick()
        rule.runOnIdle { state = ConsentState(true) }
        rule.onNodeWithText("Continue").assertIsEnabled().performClick()
        rule.runOnIdle { assertEquals(listOf(LocalBooleanStateModifier(true), ConsentDeclineAction, ConsentAcceptAction), actions) }
    }

    @Test
    fun questionScreenShowsTheOptionsAndHandsThePickedOneToTheNavigator() {
        val picked = mutableListOf<OptionItem>()
        val navigator = object : QuestionNavigator {
            override fun back() = Unit
            override fun onPicked(option: OptionItem) {
                picked += option
            }
        }
        val round = OptionItem(PlainButtonText("Round"), false)
        val store = ViewModelStore()
        // "DefaultKey:" plus the canonical class name is the key that ViewModelProvider uses for a
        // ViewModel requested without a key, so the screen finds this prefilled QuestionViewModel.
        store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + QuestionViewModel::class.java.canonicalName, QuestionViewModel(listOf(round)))
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = store
        }
        rule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { AppUtils.QuestionScreen(navigator, currentComposer, 0) }
        }
        rule.onNodeWithText("Choose one").assertExists()
        rule.onNodeWithText("Round").performClick()
        // waitUntil covers the case where onPicked runs after the click has returned.
        rule.waitUntil { picked.isNotEmpty() }
        assertEquals(round, picked.single())
    }

    @Test
    fun profilesSectionShowsItsStateAndSendsClicks() {
        val actions = mutableListOf<Any?>()
        val profile = Profile("p1", listOf("file:///p1.jpg"))
        // The section starts in ErrorState, whose retry text sends ProfilesRetryClicked. It then
        // switches to Content with one profile, whose photo sends ProfileClicked with that
        // profile.
        var section by mutableStateOf<profiles.ProfileList>(ErrorState)
        rule.setContent { AppUtils.ProfilesSection(section, false, { actions += it }, Modifier, currentComposer, 0) }
        rule.onNodeWithText("Profiles").assertExists()
        rule.onNodeWithText("Your profiles could not be loaded. Tap to retry").performClick()
        rule.runOnIdle { section = Content(listOf(profile)) }
        rule.onNodeWithContentDescription("profile photo").performClick()
        rule.runOnIdle { assertEquals(listOf(ProfilesRetryClicked, ProfileClicked(profile)), actions) }
    }

    @Test
    fun photoProgressInfoChipAndResultCardShowTheirContent() {
        var clicks = 0
        rule.setContent {
            Column {
                AppUtils.PhotoProgress(emptyList<Uri>(), 5, Modifier, currentComposer, 0)
                AppUtils.InfoChip(PlainButtonText("Tip"), veltenix.app.R.drawable.ic_close, null, currentComposer, 0)
                AppUtils.ResultCard(GenerationFailed, Uri.parse("file:///photo.jpg"), 80f, { clicks++ }, currentComposer, 0)
            }
        }
        // PhotoProgress with no photos and a count of 5 shows "5/10".
        rule.onNodeWithText("5/10").assertExists()
        rule.onNodeWithText("Tip").assertExists()
        // onNode needs exactly one matching node, so the card is the only clickable node here and
        // one tap counts once.
        rule.onNode(androidx.compose.ui.test.hasClickAction()).performClick()
        rule.runOnIdle { assertEquals(1, clicks) }
    }

    @Test
    fun savedValuesComeBackAfterRestoreAndLayoutChildrenAreTheMeasuredOnes() {
        val tester = StateRestorationTester(rule)
        var created = 0
        var value: Any? = null
        var sameChildren = false
        tester.setContent {
            // After emulateSavedInstanceStateRestore the value is still "v1" and the init lambda
            // has run only once, so created stays 1.
            value = AppUtils.rememberSaveable(arrayOf(), null, { "v${++created}" }, currentComposer, 0, 2)
            Layout({ Box(Modifier); Box(Modifier) }) { measurables, _ ->
                sameChildren = measurables.toList() == AppUtils.getChildLayoutNodes(this)
                layout(0, 0) {}
            }
        }
        tester.emulateSavedInstanceStateRestore()
        rule.runOnIdle { assertEquals(listOf("v1", 1, true), listOf(value, created, sameChildren)) }
    }

    @Test
    fun consentScreenAcceptedThroughItsViewModelReachesTheNavigator() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val payload = BiometricConsentPayload(listOf(Uri.parse("content://photos/1")))
        ConsentKeyStore.setup(context)
        // The input is stored under "consent-key", the same id the SavedStateHandle carries as
        // "uuid".
        ConsentKeyStore.put(ConsentKey("consent-key"), BiometricConsentInputParams(payload))
        val viewModel = ConsentViewModel(
            appGraph.legalRepositoryProvider.get(), AppDispatchers(),
            appGraph.analyticsProvider.get(),
            SavedStateHandle(mapOf("uuid" to "consent-key")),
        )
        val results = mutableListOf<BiometricConsentAcceptanceResult>()
        val navigator = object : ConsentResultChannel {
            override suspend fun sendResult(result: BiometricConsentAcceptanceResult) {
                results += result
            }
        }
        val store = ViewModelStore()
        store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ConsentViewModel::class.java.canonicalName, viewModel)
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = store
        }
        rule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { AppUtils.ConsentScreen(navigator, currentComposer, 0) }
        }
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("Continue").assertIsEnabled().performClick()
        rule.waitForIdle()
        // Ticking the toggle and pressing Continue yields exactly one result: accepted, with the
        // stored payload.
        assertEquals(listOf(BiometricConsentAcceptanceResult(true, payload)), results)
    }
}
