package dorbetia

import veltenix.app.appGraph
import app.di.analyticsProvider
import app.di.contextHolderProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import analyzeeffects.AnalyzeDialog
import analyzeeffects.AnalyzeProgress
import analyzeeffects.CloseAnalyze
import analyzephotomodel.DorbeTiaAction
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics2.DispatchHolder
import app.billing.BillingRepository
import app.coroutines.AppDispatchers
import app.paywallconfig.PaywallConfig
import app.ui.event.DialogResultReturned
import dialogresult.DialogResult
import navargs.NavArgsKey
import navargs.NavArgsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import veltenix.app.feature.veltenix.screens.dorbetia.DorbeTiaInputParams
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DorbeTiaViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val photo = File(context.cacheDir, "bad.png")

    private fun viewModel(): DorbeTiaViewModel {
        NavArgsStore.cache[NavArgsKey("analyze-key")] = DorbeTiaInputParams(false, Uri.fromFile(photo))
        return DorbeTiaViewModel(
            SavedStateHandle(mapOf("uuid" to "analyze-key")), context, DispatchHolder(0, false), DispatchHolder(0, false),
            appGraph.contextHolderProvider.get(), PaywallConfig(),
            appGraph.analyticsProvider.get(),
        )
    }

    private fun writePhoto() = photo.outputStream().use {
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    private fun <T : Any> await(get: () -> T?): T {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun DorbeTiaViewModel.nextEvent() = await { events.tryReceive().getOrNull() }

    private fun DorbeTiaViewModel.answer(dialogId: String, positive: Boolean) =
        handleIntent(DialogResultReturned(DialogResult(dialogId, positive)))

    @Test
    fun theGivenPhotoIsLoaded() {
        writePhoto()
        val viewModel = viewModel()
        val state = await { viewModel.readOnlyState.value.takeUnless { it.isAnalyzing } }
        assertTrue(state.photos.single() is Bitmap)
    }

    @Test
    fun aPhotoThatCantBeLoadedAsksToRetryAndConfirmLoadsItAgain() {
        photo.delete()
        val viewModel = viewModel()
        assertEquals("DorbeTiaProblemToDorbeTia", (viewModel.nextEvent() as AnalyzeDialog).dialogId)

        writePhoto()
        viewModel.answer("DorbeTiaProblemToDorbeTia", true)
        assertEquals(1, await { viewModel.readOnlyState.value.takeUnless { it.isAnalyzing } }.photos.size)
    }

    @Test
    fun dialogAnswersLeaveWithWhetherToChangeThePhoto() {
        photo.delete()
        val viewModel = viewModel()
        viewModel.nextEvent()

        viewModel.answer("DorbeTiaProblemToDorbeTia", false)
        assertEquals(AnalyzeProgress(false), viewModel.nextEvent())
        viewModel.answer("DorbeTiaNoPeople", true)
        assertEquals(AnalyzeProgress(true), viewModel.nextEvent())
        viewModel.answer("DorbeTiaNsfwContent", false)
        assertEquals(AnalyzeProgress(false), viewModel.nextEvent())
        viewModel.handleAction(DorbeTiaAction)
        assertEquals(CloseAnalyze, viewModel.nextEvent())
    }
}
