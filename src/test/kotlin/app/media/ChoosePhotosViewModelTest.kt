package app.media

import app.di.veltenixRepositoryProvider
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
import app.face.result.FailedFaceCount
import app.face.result.PhotoStatus
import app.face.result.UserPhoto
import choosephotos.intent.BackClicked
import choosephotos.intent.BiometricConsentAcceptanceReceived
import choosephotos.intent.ContinueClicked
import choosephotos.intent.DeleteUserPhotoIconClicked
import choosephotos.intent.OpenBiometricConsentScreen
import choosephotos.intent.PhotosSelected
import choosephotos.intent.UserPhotoClicked
import config.CreateProfileConfig
import documents.LegalDocumentType
import images.GalleryRepository
import images.UploadImageRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import legal.LegalDocument
import legal.LegalRepository
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import profiles.Profile
import repository.ReshootRepository
import veltenix.app.feature.createprofile.screens.choosephotos.ChoosePhotosInputParams
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ChoosePhotosViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val legal = appGraph.legalRepositoryProvider.get()
    private val uploads = UploadImageRepository(context)
    private val veltenixes = appGraph.veltenixRepositoryProvider.get()
    private val profile = Profile("profile-1", listOf("https://photos/1.jpg"))

    private fun viewModel(intention: ChoosePhotosIntention = ChoosePhotosIntention.Default): ChoosePhotosViewModel {
        ConsentKeyStore.cache[ConsentKey("photos-key")] = ChoosePhotosInputParams(intention)
        return ChoosePhotosViewModel(
            SavedStateHandle(mapOf("uuid" to "photos-key")), context, legal, GalleryRepository(), veltenixes, uploads,
            CreateProfileConfig(), appGraph.analyticsProvider.get(),
        )
    }

    private fun photo(name: String): Uri = Uri.fromFile(File(context.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) })

    private fun ChoosePhotosViewModel.nextEvent(): Any {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        return runBlocking { eventFlow.first() }
    }

    @Test
    fun selectedPhotosAreUploadedAndHeldWithTheirFaceResult() {
        runBlocking { legal.saveDocuments(listOf(LegalDocument(LegalDocumentType.PRIVACY_POLICY_EMBEDDINGS, "url", null))) }
        val viewModel = viewModel()
        val picked = listOf(photo("a.jpg"), photo("b.jpg"))
        viewModel.handleIntent(PhotosSelected(picked))
        ShadowLooper.idleMainLooper()

        assertEquals(picked.map { UserPhoto(it, PhotoStatus.Cropped) }, viewModel.readOnlyState.value.selectedUserPhotos)
        assertEquals(picked, uploads.uploads.keys.toList())
    }

    @Test
    fun withoutConsentThePhotosGoToTheConsentScreenAndAreUploadedOnceAccepted() {
        val viewModel = viewModel()
        val picked = listOf(photo("c.jpg"))
        viewModel.handleIntent(PhotosSelected(picked))

        val effect = viewModel.nextEvent() as OpenBiometricConsentScreen
        assertEquals(BiometricConsentPayload(picked), effect.biometricConsentPayload)
        assertEquals(emptyList<UserPhoto>(), viewModel.readOnlyState.value.selectedUserPhotos)

        viewModel.handleIntent(BiometricConsentAcceptanceReceived(BiometricConsentAcceptanceResult(true, effect.biometricConsentPayload)))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(UserPhoto(picked[0], PhotoStatus.Cropped)), viewModel.readOnlyState.value.selectedUserPhotos)
    }

    @Test
    fun deletingAPhotoRemovesItAndTappingAFailedOneShowsItsFaceCountError() {
        val viewModel = viewModel(EditProfile(profile))
        val failed = UserPhoto(Uri.parse("content://photos/2"), FailedFaceCount(2))
        viewModel.reduceState { copy(selectedUserPhotos = selectedUserPhotos + failed) }

        viewModel.handleIntent(UserPhotoClicked(failed))
        assertEquals(ChoosePhotosEffect.ShowFaceCountError(true), viewModel.nextEvent())

        viewModel.handleIntent(DeleteUserPhotoIconClicked(failed))
        assertEquals(listOf(UserPhoto(Uri.parse(profile.photoUrls[0]), PhotoStatus.Cropped)), viewModel.readOnlyState.value.selectedUserPhotos)
    }

    @Test
    fun continueStartsTheEditedProfilesVeltenixAndBackLeaves() {
        val viewModel = viewModel(EditProfile(profile))
        viewModel.handleIntent(ContinueClicked)
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(profile.id), veltenixes.startedProfileIds)
        assertEquals(ProgressText.STARTING_VELTENIX, viewModel.readOnlyState.value.progressText)

        viewModel.handleIntent(BackClicked)
        assertEquals(ChoosePhotosEffect.NavigateBack, viewModel.nextEvent())
    }
}
