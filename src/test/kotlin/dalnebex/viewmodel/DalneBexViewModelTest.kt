package dalnebex.viewmodel

import veltenix.app.appGraph
import app.di.analyticsProvider
import app.di.legalRepositoryProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.biometric.consent.BiometricConsentAcceptanceResult
import app.coroutines.AppDispatchers
import app.legal.LegalRepository
import app.photo.ui.BiometricConsentRequired
import app.photo.ui.BiometricConsentResultReceived
import app.photo.ui.CloseClicked
import app.photo.ui.Dismissed
import app.photo.ui.DorbeTiaRequired
import app.photo.ui.DorbeTiaResultReceived
import app.photo.ui.PhotoSelected
import app.photo.ui.PickPhoto
import choosebadphotomodel.DalneBexAction
import documents.LegalDocumentType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import legal.LegalDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DalneBexViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val photo = Uri.parse("content://photos/bad")
    private val legal = appGraph.legalRepositoryProvider.get()

    private fun viewModel() = DalneBexViewModel(
        SavedStateHandle(mapOf("isOnboardingFlow" to true)),
        appGraph.analyticsProvider.get(),
        legal,
    )

    private fun DalneBexViewModel.nextEvent(): Any? {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        return runBlocking { withTimeoutOrNull(500) { eventFlow.first() } }
    }

    @Test
    fun aPickedPhotoWaitsForTheBiometricConsentThenGoesToTheAnalysis() {
        val viewModel = viewModel()
        assertFalse(viewModel.readOnlyState.value.isCloseButtonVisible)

        viewModel.handleAction(DalneBexAction)
        assertEquals(PickPhoto, viewModel.nextEvent())
        viewModel.handleAction(PhotoSelected(photo))
        assertEquals(BiometricConsentRequired(photo), viewModel.nextEvent())

        viewModel.handleAction(BiometricConsentResultReceived(BiometricConsentAcceptanceResult(false, photo)))
        assertNull(viewModel.nextEvent())
        viewModel.handleAction(BiometricConsentResultReceived(BiometricConsentAcceptanceResult(true, photo)))
        assertEquals(DorbeTiaRequired(photo, true), viewModel.nextEvent())
    }

    @Test
    fun onceConsentedAPhotoGoesStraightToTheAnalysisAndAChangeRequestOrCloseDismisses() {
        runBlocking { legal.saveDocuments(listOf(LegalDocument(LegalDocumentType.PRIVACY_POLICY_EMBEDDINGS, "url", null))) }
        val viewModel = viewModel()

        viewModel.handleAction(PhotoSelected(photo))
        assertEquals(DorbeTiaRequired(photo, false), viewModel.nextEvent())
        viewModel.handleAction(DorbeTiaResultReceived(false))
        assertNull(viewModel.nextEvent())
        viewModel.handleAction(DorbeTiaResultReceived(true))
        assertEquals(Dismissed, viewModel.nextEvent())
        viewModel.handleAction(CloseClicked)
        assertEquals(Dismissed, viewModel.nextEvent())
    }
}
