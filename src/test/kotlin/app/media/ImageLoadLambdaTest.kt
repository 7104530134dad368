package app.media

import app.di.veltenixRepositoryProvider
import veltenix.app.appGraph
import app.di.analyticsProvider
import app.di.legalRepositoryProvider
import actions.ActionCode
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.coroutines.AppDispatchers
import app.face.result.FailedFaceCount
import app.face.result.PhotoStatus
import app.face.result.UserPhoto
import app.profile.mode.PhotoFlowMode
import config.CreateProfileConfig
import images.GalleryRepository
import images.UploadImageRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import legal.LegalRepository
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import profiles.Profile
import repository.ReshootRepository
import veltenix.app.feature.createprofile.screens.choosephotos.ChoosePhotosInputParams
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageLoadLambdaTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val veltenixes = appGraph.veltenixRepositoryProvider.get()

    private fun viewModel(intention: ChoosePhotosIntention): ChoosePhotosViewModel {
        ConsentKeyStore.cache[ConsentKey("load-key")] = ChoosePhotosInputParams(intention)
        return ChoosePhotosViewModel(
            SavedStateHandle(mapOf("uuid" to "load-key")), context, appGraph.legalRepositoryProvider.get(), GalleryRepository(), veltenixes,
            UploadImageRepository(context), CreateProfileConfig(PhotoFlowMode.EXTENDED),
            appGraph.analyticsProvider.get(),
        )
    }

    private fun image(name: String, width: Int, height: Int): Uri {
        val file = File(context.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun ChoosePhotosViewModel.loadAndTakeEvent(): Any {
        runBlocking { loadImages(this) }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        return runBlocking { eventFlow.first() }
    }

    @Test
    fun continueHandsOnThePhotosWithAFaceResultAndTheFirstOnesAspectRatio() {
        val viewModel = viewModel(ChoosePhotosIntention.Default)
        val wide = image("wide.png", 300, 200)
        val square = image("square.png", 100, 100)
        val photos = listOf(UserPhoto(Uri.parse("content://photos/ok"), PhotoStatus.Cropped), UserPhoto(wide, FailedFaceCount(0)), UserPhoto(square, FailedFaceCount(2)))
        viewModel.reduceState { copy(selectedUserPhotos = photos) }

        assertEquals(ChoosePhotosEvent.PhotosReady(listOf(wide, square), 1.5f, PhotoFlowMode.EXTENDED), viewModel.loadAndTakeEvent())
    }

    @Test
    fun continueOnAnEditedProfileStartsItsVeltenixAndReportsSuccess() {
        val viewModel = viewModel(EditProfile(Profile("profile-7", emptyList())))

        assertEquals(ActionCode(3), viewModel.loadAndTakeEvent())
        assertEquals(listOf("profile-7"), veltenixes.startedProfileIds)
    }
}
