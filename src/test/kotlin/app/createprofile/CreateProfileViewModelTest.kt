package app.createprofile

import app.di.veltenixRepositoryProvider
import veltenix.app.appGraph
import app.di.analyticsProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.util.Size
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.ErrorReason
import app.analytics.models.Profile
import app.analytics2.DispatchHolder
import app.coroutines.AppDispatchers
import app.models.Gender
import app.storage.NavigationPrefs
import images.UploadImageRepository
import kotlinx.coroutines.runBlocking
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import photos.Face
import photos.UploadedPhotoInfo
import repository.ReshootRepository
import veltenix.app.feature.createprofile.screens.createprofile.CreateProfileInputParams
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CreateProfileViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val uploads = UploadImageRepository(context)
    private val backend = appGraph.veltenixRepositoryProvider.get()
    private val prefs = NavigationPrefs(context)

    private fun photo(name: String): Uri = Uri.fromFile(File(context.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2)) })

    private fun viewModel(intention: CreateProfileIntention): CreateProfileViewModel {
        ConsentKeyStore.cache[ConsentKey("create-key")] = CreateProfileInputParams(intention, Profile(null, null, 2, null))
        val analytics = appGraph.analyticsProvider.get()
        return CreateProfileViewModel(SavedStateHandle(mapOf("uuid" to "create-key")), DispatchHolder(uploads, AppDispatchers()), backend, prefs, analytics)
    }

    /** Runs the main looper until the view model has sent its event (the uploads run on the io threads, slow on a busy machine). */
    private fun CreateProfileViewModel.awaitEvent(): Any {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            val event = events.tryReceive().getOrNull()
            if (event != null) return event
        }
        error("no event")
    }

    @Test
    fun theProfileIsCreatedFromTheUploadedPhotosAndItsVeltenixStarted() {
        val photos = arrayListOf(photo("a.jpg"), photo("b.jpg"))
        val badPhoto = UploadedPhotoInfo("bad.jpg", photo("bad.jpg"), Size(640, 480))
        val viewModel = viewModel(CreateProfileAndStartVeltenix(photos, Gender.FEMALE, badPhoto, arrayListOf(Face(RectF(1f, 2f, 3f, 4f)))))

        assertEquals(OnHomeTabClicked, viewModel.awaitEvent())
        val created = runBlocking { backend.fetchItems() }.getOrThrow().single()
        assertEquals(viewModel.readOnlyState.value.photos.map { it.uploadedUri.toString() }, created.entries)
        assertEquals(photos.toSet(), uploads.uploads.keys)
        assertEquals(listOf(created.id), runBlocking { backend.fetchProcessing() }.getOrThrow())
        assertEquals(listOf("bad.jpg"), backend.startedPhotoIds.values.toList())
        assertEquals(true, prefs.createProfileScreenPassed)
    }

    @Test
    fun withoutAnyUploadedPhotoTheErrorIsShownAndNothingCreated() {
        val viewModel = viewModel(CreateProfile(arrayListOf(Uri.fromFile(File(context.cacheDir, "missing.jpg"))), Gender.MALE))

        assertEquals(ShowError(ErrorReason.GENERAL_ERROR), viewModel.awaitEvent())
        assertEquals(emptyList<Any>(), runBlocking { backend.fetchItems() }.getOrThrow())
        assertEquals(false, prefs.createProfileScreenPassed)
    }
}
