package app.biometric.consent

import veltenix.app.appGraph
import app.di.analyticsProvider
import app.di.legalRepositoryProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import app.biometric.consent.contract.ConsentAcceptAction
import app.biometric.consent.contract.ConsentDeclineAction
import app.biometric.consent.contract.ConsentOpenPolicyAction
import app.biometric.consent.contract.ConsentOpenPolicyEvent
import app.biometric.consent.contract.ConsentResultEvent
import app.biometric.consent.contract.ConsentState
import app.biometric.consent.contract.LocalBooleanStateModifier
import app.coroutines.AppDispatchers
import app.media.BiometricConsentPayload
import consentui.BiometricsConsentComposable
import documents.LegalDocumentType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import legal.LegalRepository
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import veltenix.app.R
import veltenix.app.core.biometric.BiometricConsentInputParams

@RunWith(RobolectricTestRunner::class)
class BiometricConsentViewModelTest {

    @get:Rule
    val rule = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val legal = appGraph.legalRepositoryProvider.get()
    private val payload = BiometricConsentPayload(listOf(Uri.parse("content://photos/1")))

    @Before
    fun storeTheScreensParams() {
        ConsentKeyStore.setup(context)
        ConsentKeyStore.put(ConsentKey("consent-key"), BiometricConsentInputParams(payload))
    }

    private fun viewModel(handle: SavedStateHandle = SavedStateHandle(mapOf("uuid" to "consent-key"))) =
        BiometricConsentViewModel(
            legal, AppDispatchers(),
            appGraph.analyticsProvider.get(), handle,
        )

    private fun BiometricConsentViewModel.nextEvent(): Any {
        ShadowLooper.idleMainLooper()
        return runBlocking { eventFlow.first() }
    }

    @Test
    fun acceptStoresThePolicyDeclineSaysNoAndTheLinkOpensThePolicy() {
        val viewModel = viewModel()
        assertFalse(legal.getDocumentStatus(LegalDocumentType.PRIVACY_POLICY_EMBEDDINGS).accepted)
        viewModel.handleIntent(ConsentAcceptAction)
        assertEquals(ConsentResultEvent(BiometricConsentAcceptanceResult(true, payload)), viewModel.nextEvent())
        assertTrue(legal.getDocumentStatus(LegalDocumentType.PRIVACY_POLICY_EMBEDDINGS).accepted)

        viewModel.handleIntent(ConsentDeclineAction)
        assertEquals(ConsentResultEvent(BiometricConsentAcceptanceResult(false, payload)), viewModel.nextEvent())
        viewModel.handleIntent(ConsentOpenPolicyAction)
        assertEquals(ConsentOpenPolicyEvent(context.getString(R.string.legal_privacy_url)), viewModel.nextEvent())
        viewModel.handleIntent(LocalBooleanStateModifier(true))
        assertEquals(ConsentState(true), viewModel.readOnlyState.value)
    }

    @Test
    fun paramsComeBackFromPreferencesWhenNotInMemoryAndAMissingUuidThrows() {
        ConsentKeyStore.cache.clear()
        assertEquals(payload, viewModel().params)
        assertEquals(BiometricConsentInputParams(payload), ConsentKeyStore.cache[ConsentKey("consent-key")])
        val error = assertThrows(RuntimeException::class.java) { viewModel(SavedStateHandle()) }
        assertEquals("'uuid' argument is mandatory, but was not present!", error.message)
    }

    @Test
    fun theScreenHandsTheAnswerToTheScreenThatAsked() {
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        val viewModel = ViewModelProvider(owner, viewModelFactory { initializer { viewModel() } })[BiometricConsentViewModel::class.java]
        val answers = ArrayList<BiometricConsentAcceptanceResult>()
        rule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                BiometricsConsentComposable(object : ConsentResultChannel {
                    override suspend fun sendResult(result: BiometricConsentAcceptanceResult) { answers += result }
                })
            }
        }
        viewModel.handleIntent(ConsentAcceptAction)
        rule.waitForIdle()
        assertEquals(listOf(BiometricConsentAcceptanceResult(true, payload)), answers)
    }
}
