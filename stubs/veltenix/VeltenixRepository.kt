package veltenix

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import java.io.File
import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.util.Size
import app.analytics.models.Profile
import app.coroutines.DispatchersProvider
import app.cards.CardHandGroup
import app.models.Gender
import items.ListItem
import repository.ItemRepository
import veltenix.app.core.network.veltenix.VeltenixStatusCheckWorker
import java.util.UUID

/**
 * Stand-in for the app's backend of veltenixes (the reshot generations; its server can't be reached here). It keeps
 * the veltenixes it is given and the regenerations asked of it; a regenerated veltenix is PROCESSING from then on, as
 * the generation itself is not done here. It also keeps the profiles a veltenix was started for (as
 * repository.ReshootRepository, the same backend under the name some callers give it), and the profiles created on it
 * from uploaded photos, oldest first. Each start or regeneration has the app's status check poll it (WorkManager).
 * The generation itself, which no served package can do, is a plain stand-in run when a veltenix's updates are watched
 * (see [generate]); [finishGenerations], a test's own call, ends the others.
 */
class VeltenixRepository(
    val context: Context,
    val apiClient: VeltenixApiClient,
    val dispatchers: DispatchersProvider,
    hands: List<CardHandGroup> = emptyList(),
) : ItemRepository {
    private val hands = hands.toMutableList()

    /** The regenerations asked for, in order. */
    val regenerations = mutableListOf<CardHandGroup>()

    /** Every veltenix of the user. */
    suspend fun fetchCards(): Result<List<CardHandGroup>> = Result.success(synchronized(hands) { hands.toList() })

    private val loadedHands = MutableStateFlow<List<CardHandGroup>?>(null)
    private val loading = MutableStateFlow(false)
    private val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 8)

    /** The user's veltenixes for the generations list, once loaded and each time a new one starts. */
    val handsUpdates: Flow<List<CardHandGroup>> = loadedHands.filterNotNull()

    /** Whether the veltenixes are being loaded. */
    val loadingEvents: Flow<Boolean> = loading

    /** Why a load or a new veltenix failed. */
    val errorEvents: Flow<Throwable> = errors

    /** Loads the user's veltenixes into [handsUpdates]; a failure goes to [errorEvents]. */
    suspend fun loadBralalin() {
        loading.value = true
        fetchCards().onSuccess { loadedHands.value = it }.onFailure { errors.emit(it) }
        loading.value = false
    }

    /** Brings [handsUpdates] up to date without a load shown; nothing changes here on its own, so it gives the kept ones. */
    suspend fun syncBralalin() {
        fetchCards().onSuccess { loadedHands.value = it }
    }

    /** Starts a new veltenix for the profile, photo and face of [veltenix]; it stays PROCESSING, as nothing generates here. */
    suspend fun createNewVeltenixHand(veltenix: CardHandGroup): Result<Unit> = runCatching {
        val hand = veltenix.copy(id = java.util.UUID.randomUUID().toString(), status = VeltenixState.PROCESSING)
        loadedHands.value = synchronized(hands) {
            hands += hand
            hands.toList()
        }
        VeltenixStatusCheckWorker.enqueue(context)
    }

    /** Starts a new veltenix like the user's latest one; fails when the user has none. */
    suspend fun createNewVeltenix(): Result<Unit> {
        val latest = synchronized(hands) { hands.lastOrNull() }
            ?: return Result.failure<Unit>(NoSuchElementException("no veltenix to start a new one from"))
                .onFailure { errors.emit(it) }
        return createNewVeltenixHand(latest)
    }

    /** Starts generating the veltenix [cardId] again, for the face at [faceRect] on its photo. */
    suspend fun regenerate(cardId: String, photoIndex: Int, frameSize: Size, faceRect: RectF): Result<Unit> = runCatching {
        synchronized(hands) {
            val index = hands.indexOfFirst { it.id == cardId }
            if (index < 0) throw NoSuchElementException("no veltenix $cardId")
            val hand = hands[index].copy(photoIndex = photoIndex, size = frameSize, rect = faceRect, status = VeltenixState.PROCESSING)
            hands[index] = hand
            regenerations += hand
        }
        VeltenixStatusCheckWorker.enqueue(context)
    }

    val startedProfileIds = mutableListOf<String>()

    suspend fun startVeltenix(profileId: String): Result<Unit> = runCatching {
        synchronized(startedProfileIds) { startedProfileIds += profileId }
        VeltenixStatusCheckWorker.enqueue(context)
    }

    /** The profiles whose veltenix is still being generated: every one started or PROCESSING since [finishGenerations]. */
    suspend fun fetchProcessing(): Result<List<String>> = Result.success(
        synchronized(hands) {
            val processing = hands.filter { it.status == VeltenixState.PROCESSING }.mapNotNull { it.profile.id }
            synchronized(startedProfileIds) { (startedProfileIds.drop(finished) + processing).distinct() }
        }
    )

    private var finished = 0

    /** Ends the generation of every veltenix started so far: a test's own call, as nothing generates here. */
    fun finishGenerations() {
        synchronized(hands) {
            synchronized(startedProfileIds) { finished = startedProfileIds.size }
            hands.replaceAll { if (it.status == VeltenixState.PROCESSING) it.copy(status = VeltenixState.SUCCESS) else it }
        }
    }

    private val profiles = mutableListOf<ListItem>()

    /** Creates a profile from the uploaded photos [fileUris], of which there must be some; it gets a new id. */
    suspend fun createProfile(fileUris: List<Uri>, gender: Gender): Result<ListItem> = runCatching {
        require(fileUris.isNotEmpty()) { "a profile needs photos" }
        synchronized(profiles) {
            ListItem(UUID.randomUUID().toString(), fileUris.map { it.toString() }, gender.name, profiles.size.toLong())
                .also { profiles += it }
        }
    }

    override suspend fun fetchItems(): Result<List<ListItem>> = Result.success(synchronized(profiles) { profiles.toList() })

    /** The uploaded photo each veltenix started by [startVeltenix] is for, by the veltenix's id. */
    val startedPhotoIds = mutableMapOf<String, String>()

    /** Starts a veltenix of the profile [profileId] for the face at [faceRect] on the uploaded photo [photoId] (its uri). */
    suspend fun startVeltenix(profileId: String, photoId: String, photoSize: Size, faceRect: RectF): Result<CardHandGroup> = runCatching {
        val profile = synchronized(profiles) { profiles.first { it.id == profileId } }
        val hand = CardHandGroup(UUID.randomUUID().toString(), 0, photoSize, faceRect, VeltenixState.PROCESSING, Profile(null, profileId, profile.entries.size, null), photoId)
        synchronized(hands) { hands += hand; startedPhotoIds[hand.id] = photoId }
        startVeltenix(profileId).getOrThrow()
        hand
    }

    /** The veltenix [id] as its generation goes on: as it is kept, then, while it was PROCESSING, once generated. */
    fun veltenixUpdates(id: String): Flow<CardHandGroup> = flow {
        val hand = synchronized(hands) { hands.firstOrNull { it.id == id } } ?: return@flow
        emit(hand)
        if (hand.status != VeltenixState.PROCESSING) return@flow
        val done = withContext(Dispatchers.IO) { generate(hand) }
        loadedHands.value = synchronized(hands) {
            hands[hands.indexOfFirst { it.id == id }] = done
            hands.toList()
        }
        emit(done)
    }

    /**
     * The generation's stand-in: each photo of the veltenix's profile drawn into the face frame of the veltenix's photo
     * (the face's rect, as fractions of the photo), one result a profile photo, written beside that photo. It fails when
     * a photo can't be read.
     */
    private fun generate(hand: CardHandGroup): CardHandGroup = runCatching {
        val photo = File(Uri.parse(hand.photoUrl).path!!)
        val original = BitmapFactory.decodeFile(photo.path)!!
        val faces = synchronized(profiles) { profiles.first { it.id == hand.profile.id }.entries }
        val results = faces.map { face ->
            val result = original.copy(Bitmap.Config.ARGB_8888, true)
            val frame = hand.rect.run { RectF(left * result.width, top * result.height, right * result.width, bottom * result.height) }
            Canvas(result).drawBitmap(BitmapFactory.decodeFile(Uri.parse(face).path)!!, null, frame, null)
            val file = File.createTempFile("reshot", ".jpg", photo.parentFile)
            file.outputStream().use { result.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            Uri.fromFile(file).toString()
        }
        hand.copy(status = VeltenixState.SUCCESS, results = results)
    }.getOrElse { hand.copy(status = VeltenixState.FAIL) }
}
