package app.common

import veltenix.app.appGraph
import app.di.sdkClientHolderProvider
import app.di.analyticsProvider
import veltenix.VeltenixApiClient
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import android.graphics.RectF
import android.util.Size
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.Profile
import app.analytics.models.Reshot
import app.analytics.models.Screen
import app.analytics.models.ScreenName
import app.analytics.models.UserPhotoFace
import app.cards.CardHandGroup
import app.coroutines.AppDispatchers
import app.effects.CropRequested
import app.effects.PurchaseError
import app.media.MediaEvent
import cards.CardEmpty
import cards.CardFilled
import cards.CardSlot
import com.google.android.material.datepicker.c_2
import events.TertiaryEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.ErrorSlot
import mvi.ViewModelEvent
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import saver.GallerySaver
import share.DownloadStatus
import share.SaveMode
import share.ShareStatus
import veltenix.VeltenixRepository
import veltenix.VeltenixState
import veltenix.app.feature.veltenix.screens.veltenix.VeltenixInputParams
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReshotViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val clients = appGraph.sdkClientHolderProvider.get()
    private val profile = Profile(2, "profile-2", 3, null)
    private val group = CardHandGroup("veltenix-7", 0, Size(800, 600), RectF(1f, 2f, 3f, 4f), VeltenixState.SUCCESS, profile)

    private fun photo(text: String): String =
        File.createTempFile("result", ".jpg", context.cacheDir).apply { writeText(text) }.toURI().toString()

    private fun viewModel(slots: List<CardSlot>, selectedIndex: Int = 0): ReshotViewModel {
        ConsentKeyStore.cache[ConsentKey("veltenix-key")] = VeltenixInputParams(group)
        return ReshotViewModel(
            SavedStateHandle(mapOf("uuid" to "veltenix-key")),
            GallerySaver(context, AppDispatchers(), 0),
            VeltenixRepository(context, VeltenixApiClient(), AppDispatchers(), listOf(group)),
            c_2(context.contentResolver, AppDispatchers(), context.cacheDir),
            appGraph.analyticsProvider.get(),
        ).apply { reduceState { copy(slots = slots, selectedIndex = selectedIndex) } }
    }

    private fun tracked(count: Int): List<Pair<String, Map<String, Any?>>> = runBlocking {
        var events = emptyList<Pair<String, Map<String, Any?>>>()
        withTimeout(5_000) {
            clients.withClient { client ->
                while (client.trackedEvents.size < count) delay(10)
                events = client.trackedEvents.toList()
            }
        }
        events
    }

    /** The next event the view model sends to its screen, once the main looper has run its sends. */
    private fun ReshotViewModel.nextEvent(): ViewModelEvent {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            events.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no event")
    }

    @Test
    fun theDotsButtonOpensTheMenuAndTheTapsAreTrackedWithTheSelectedReshot() = runBlocking {
        val viewModel = viewModel(listOf(CardFilled(photo("a")), CardFilled(photo("b"))), selectedIndex = 1)
        DispatchThunk(viewModel, 2).invoke()
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.readOnlyState.value.flag13)

        viewModel.reshotOriginalTapAction()
        viewModel.reshotGenerationStartAction()
        val screen = Screen(ScreenName.RESHOT_SCREEN)
        assertEquals(
            listOf(
                "DOTS_TAP" to mapOf("profile" to profile, "screen" to screen, "reshot" to Reshot("veltenix-7", 2)),
                "RESHOT_PHOTO_ORIGINAL_TAP" to mapOf("profile" to profile, "screen" to screen, "reshot" to Reshot("veltenix-7", 2),
                    "userPhotoFace" to UserPhotoFace(null, 1)),
                "RESHOT_GENERATION_START" to mapOf("profile" to profile, "reshot" to Reshot("veltenix-7", null),
                    "userPhotoFace" to UserPhotoFace(null, 1)),
            ),
            tracked(3),
        )
    }

    @Test
    fun selectingASlotMovesTheSelectionAndOnlyAFilledOneIsTracked() = runBlocking {
        val viewModel = viewModel(listOf(CardFilled(photo("a")), ErrorSlot(), CardFilled(photo("c"))))
        viewModel.reduceState { copy(selectedSlotInfo = "faces") }

        viewModel.reshotPhotoSelectAction(1)
        assertEquals(1, viewModel.readOnlyState.value.selectedIndex)
        assertEquals(null, viewModel.readOnlyState.value.selectedSlotInfo)
        assertEquals(ShareStatus.DISABLED, viewModel.readOnlyState.value.status)

        viewModel.reshotPhotoSelectAction(2)
        assertEquals(ShareStatus.READY_TO_SAVE, viewModel.readOnlyState.value.status)
        val selects = tracked(1)
        assertEquals(listOf("RESHOT_PHOTO_SELECT"), selects.map { it.first })
        assertEquals(Reshot("veltenix-7", 3), selects.single().second["reshot"])
        assertEquals(UserPhotoFace(reshotSelectSuccess = 1), selects.single().second["userPhotoFace"])
    }

    @Test
    fun savingClosesTheMenuAndSavesEveryFilledSlotIntoTheGallery() {
        val viewModel = viewModel(listOf(CardFilled(photo("a")), CardEmpty(), CardFilled(photo("c"))))
        viewModel.reduceState { copy(flag13 = true) }

        runBlocking { viewModel.reshotLegacyCheckAction() }
        assertEquals(PermissionRequest, viewModel.nextEvent())

        runBlocking { viewModel.reshotSaveAction() }
        assertEquals(SaveMode.SAVE_ALL, viewModel.readOnlyState.value.saveMode)
        assertFalse(viewModel.readOnlyState.value.flag13)
        assertEquals(MediaEvent.ReshotsSaved(true), viewModel.nextEvent())
        ShadowLooper.idleMainLooper()
        assertFalse(viewModel.readOnlyState.value.isSaving)
        assertEquals(listOf("RESHOT_PHOTO_SAVE_ALL"), tracked(1).map { it.first })
    }

    @Test
    fun sharingCopiesTheSelectedPhotoIntoAFileForTheScreen() {
        val viewModel = viewModel(listOf(CardEmpty(), CardFilled(photo("shared photo"))), selectedIndex = 1)

        runBlocking { viewModel.reshotSharePhotoAction() }
        val event = viewModel.nextEvent() as PurchaseError
        assertEquals(8, event.kind)
        assertEquals("shared photo", event.file.readText())
        assertEquals(listOf("RESHOT_PHOTO_SHARE"), tracked(1).map { it.first })

        // A slot without a photo shares nothing; a photo that can't be read ends in the share error.
        viewModel.reduceState { copy(selectedIndex = 0) }
        runBlocking { viewModel.reshotSharePhotoAction() }
        viewModel.reduceState { copy(slots = listOf(CardFilled("file:///missing.jpg")), selectedIndex = 0) }
        runBlocking { viewModel.reshotSharePhotoAction() }
        assertEquals(OnFacePickerDismissed(0), viewModel.nextEvent())
    }

    @Test
    fun retryRegeneratesAFinishedVeltenixAndWaitsWhileOneIsStillProcessing() = runBlocking {
        val viewModel = viewModel(listOf(ErrorSlot()))
        viewModel.reshotGenerationRetryAction()
        assertEquals(CropRequested(24), viewModel.nextEvent())
        assertEquals(listOf(group.copy(status = VeltenixState.PROCESSING)), viewModel.veltenixRepository.regenerations)
        assertEquals(listOf("RESHOT_GENERATION_START"), tracked(1).map { it.first })

        // The regenerated veltenix is processing now; with a full queue the retry only sets the download ready.
        viewModel.reduceState { copy(isQueueFull = true) }
        viewModel.reshotGenerationRetryAction()
        assertEquals(DownloadStatus.READY, viewModel.readOnlyState.value.downloadStatus)
        assertEquals(1, viewModel.veltenixRepository.regenerations.size)
    }

    @Test
    fun aCollectedCardBecomesTheSlotsAndItsStatus() = runBlocking {
        val viewModel = viewModel(listOf(CardFilled(photo("a"))))
        viewModel.reshotFaceCollectAction(group.copy(status = VeltenixState.PROCESSING))
        val state = viewModel.readOnlyState.value
        assertTrue(state.slots.single() is CardEmpty)
        assertEquals(ShareStatus.DISABLED, state.status)
        assertTrue(state.flag9)
        assertFalse(state.flag11 || state.flag12)
    }
}
