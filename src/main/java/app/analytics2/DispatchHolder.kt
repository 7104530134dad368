@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.analytics2

import node.classLoaded
import analytics.Analytics
import android.content.Context
import android.graphics.RectF
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ParsableBitArray
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.common.util.Util
import androidx.media3.decoder.CryptoInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.ts.TsPayloadReader
import androidx.work.impl.WorkDatabase_Impl
import com.amplitude.android.Amplitude
import com.amplitude.android.storage.DatabaseStorage
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Profile
import app.contract.PhotoItem
import app.coroutines.DispatchersProvider
import app.pager.state.ActionContinuation
import app.pager.state.StateCollectContinuation
import app.models.Gender
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import java.lang.reflect.AccessibleObject
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import network.NetworkChecker
import np.manager.Protect
import org.json.JSONObject

class DispatchHolder : insets.InsetsListener, holders.DispatchMarker, holders.IndexedValues, media.CueParser, OnCompleteListener<Any?>, holders.DispatchTag, media.SectionReader, media.CodecAdapter {
    // Selects which of the merged variants this instance represents
    @JvmField
    var op: Int = 0

    /**
     * What first and second hold depends on op, as set by each constructor.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /** first and second under the names the screens read them by. */
    val primary: Any? get() = first

    val secondary: Any? get() = second

    /** For the per-screen analytics kinds: the screen presenter, and the analytics it reports to. */
    val screenSession: presentation.ScreenPresenter get() = first as presentation.ScreenPresenter

    val analytics: analytics.Analytics get() = second as analytics.Analytics

    /** Makes sure the screen session has started before an event is tracked. */
    fun prepare() {
        if (screenSession.startedAt == null) screenSession.start()
    }

    fun ensureSession() = prepare()

    fun trackBack(profile: Profile) {
        prepare()
        analytics.tracker.track(AnalyticsEvent.BACK_TAP, AnalyticsParams(profile = profile))
    }

    fun trackContinue(profile: Profile) {
        prepare()
        analytics.tracker.track(AnalyticsEvent.CONTINUE_TAP, AnalyticsParams(profile = profile))
    }

    /** For the upload kind (4): uploads the photo on the io dispatcher; a photo that fails to upload comes back without an uploaded uri. */
    suspend fun uploadPhotoForModel(imageUri: Uri, gender: Gender): PhotoItem =
        withContext((second as DispatchersProvider).io) {
            PhotoItem(imageUri, try { (first as UploadImageDataSource).uploadPhoto(imageUri, gender) } catch (e: IOException) { null })
        }.also { uploadedPhotoCount.update { it + 1 } }

    /** For the upload kind: how many photos have come back from their upload, which the progress shown follows. */
    val uploadedPhotoCount = MutableStateFlow(0)

    /** For the upload kind (4): the bad photo's face check on the io dispatcher; the faces found, as fractions of the photo. */
    suspend fun findFaces(uri: Uri): List<RectF> = withContext((second as DispatchersProvider).io) { (first as UploadImageDataSource).findFaces(uri) }

    constructor(kind: Int, first: Any?, second: Any?) {
        op = kind
        this.first = first
        this.second = second
    }

    /**
     * The flag is not stored, so first and second stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        op = kind
    }

    constructor(networkChecker: NetworkChecker, channel: ManagedChannel) {
        op = 22
        first = networkChecker
        // The call options are the defaults, with 5 passed to BackendStub.
        second = network.BackendStub(channel, CallOptions.DEFAULT, 5)
    }

    constructor(uploadImageDataSource: UploadImageDataSource, dispatchersProvider: DispatchersProvider) {
        op = 4
        first = uploadImageDataSource
        second = dispatchersProvider
    }

    /**
     * The kind selects the second argument of ScreenPresenter: kind 8 passes 5, kind 26 passes 13, and any
     * other kind passes 2.
     */
    constructor(analytics: Analytics, kind: Int) {
        op = kind
        when (kind) {
            8 -> {
                first = presentation.ScreenPresenter(analytics, 5)
                second = analytics
                return
            }
            26 -> {
                first = presentation.ScreenPresenter(analytics, 13)
                second = analytics
                return
            }
            else -> {
                first = presentation.ScreenPresenter(analytics, 2)
                second = analytics
                return
            }
        }
    }

    constructor(amplitude: Amplitude, databaseStorage: DatabaseStorage) {
        op = 11
        first = amplitude
        second = databaseStorage
    }

    /**
     * If the field lookup fails, first stays null and only the logger records it, so readers of
     * first must handle null for kind 10.
     */
    constructor(logger: logging.Logger) {
        op = 10
        first = null
        second = logger
        try {
            // Reading the static field forces the class to initialize
            androidx.compose.ui.node.LayoutNode.classLoaded
            val declaredField: AccessibleObject = androidx.compose.ui.node.LayoutNode::class.java.getDeclaredField("layoutDelegate")
            first = declaredField
            // The field is made accessible here because it is declared on androidx.compose.ui.node.LayoutNode and is not otherwise
            // reachable.
            declaredField.isAccessible = true
        } catch (e: Exception) {
            logger.error("Could not find LayoutNode.layoutDelegate field")
        }
    }

    /**
     * Kind 6 pairs a lock object with a queue capped at 512 entries. Any kind other than 6, 9 or
     * 16 gets a 16-slot array and leaves second null.
     */
    constructor(kind: Int) {
        op = kind
        when (kind) {
            6 -> {
                first = Any()
                second = ArrayBlockingQueue<Any?>(512)
                return
            }
            9 -> {
                first = holders.CapacityHolder(8)
                second = holders.Placeholder()
                return
            }
            16 -> {
                first = ParsableByteArray()
                second = media.WebvttCssParser()
                return
            }
            else -> {
                first = collection.emptyMutableVector(arrayOfNulls<androidx.compose.ui.node.LayoutNode>(16))
                return
            }
        }
    }

    constructor(database: WorkDatabase_Impl) {
        op = 0
        first = database
        second = DatabaseAdapter(database, 0)
    }

    /**
     * The same LinkedHashSet is given to ConfigRealtimeHttpClient, so items added through either reference are
     * visible to both, in insertion order.
     */
    constructor(
        app: FirebaseApp,
        dependency: remoteconfig.FirebaseInstallationsApi,
        handler: remoteconfig.ConfigFetchHandler,
        client: remoteconfig.ConfigCacheClient,
        context: Context,
        name: String,
        metadata: remoteconfig.ConfigMetadataClient,
        executor: ScheduledExecutorService
    ) {
        op = 15
        val items = LinkedHashSet<Any?>()
        first = items
        second = remoteconfig.ConfigRealtimeHttpClient(app, dependency, handler, client, context, name, items, metadata, executor)
    }

    constructor(codec: MediaCodec, loudness: shared.MultiRoleSupport?) {
        op = 24
        first = codec
        second = loudness
        // The codec is registered only when Util.SDK_INT is at least 35 and a loudness object is
        // given. A null controller skips addMediaCodec but still adds the codec to the set.
        if (Util.SDK_INT >= 35 && loudness != null) {
            val controller = loudness.controllerOrAnalytics as LoudnessCodecController?
            if (controller == null || controller.addMediaCodec(codec)) {
                // The result of adding to the set, false if the codec was already present, is
                // passed to MediaAssertions.checkState.
                media.MediaAssertions.checkState((loudness.codecsOrErrorLogger as HashSet<Any?>).add(codec))
            }
        }
    }

    constructor(reader: TsExtractor) {
        op = 19
        second = reader
        // This is a fresh 4-byte buffer for each instance.
        first = ParsableBitArray(ByteArray(4), 4)
    }

    /**
     * Both fields end up holding the same source, so code that reads either field for kind 18 gets
     * the same object.
     */
    constructor(source: holders.DispatchSource) {
        op = 18
        second = source
        op = 18
        first = source
    }

    /**
     * The suspending entry [ActionContinuation] resumes: a first call keeps its arguments in a new
     * continuation and runs P with it; a resume (sign bit set on the label) hands on its result.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleAction(key: String?, value: String?, enabled: Boolean, continuation: ContinuationImpl): Any? {
        if (continuation is ActionContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            return (continuation.result as Result<Any?>).getOrThrow()
        }
        val frame = ActionContinuation(this, continuation)
        frame.owner = this
        frame.firstArg = key
        frame.secondArg = value
        frame.flag = enabled
        return P(key!!, value!!, enabled, frame)
    }

    /** The same for [StateCollectContinuation], whose body is F. */
    @Suppress("UNCHECKED_CAST")
    fun dispatch(continuation: ContinuationImpl): Any? {
        if (continuation is StateCollectContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            return (continuation.result as Result<Any?>).getOrThrow()
        }
        val frame = StateCollectContinuation(this, continuation)
        frame.owner = this
        return F(frame)
    }

    companion object {
        init {
            Protect.classesInit0(1)
        }

        @JvmStatic
        external fun C(json: JSONObject): Long

        @JvmStatic
        external fun E(node: androidx.compose.ui.node.LayoutNode)
    }

    override external fun A(value: Int)

    override external fun B(index: Int, value: Float)

    external fun D(): ArrayList<Any?>?

    external fun F(continuation: ContinuationImpl): Any?

    external fun G(name: String): ArrayList<Any?>?

    external fun H(continuation: ContinuationImpl): Any?

    external fun I(json: JSONObject, options: W4.f_2, callback: Function1<Any?, Any?>, continuation: ContinuationImpl): Any?

    external fun J(continuation: ContinuationImpl): Any?

    external fun K(continuation: ContinuationImpl): Any?

    external fun L(continuation: ContinuationImpl): Any?

    external fun M(continuation: ContinuationImpl): Any?

    external fun N(id: Int, bundle: Bundle)

    external fun O(item: ga.p_2)

    external fun P(key: String, value: String, enabled: Boolean, continuation: ContinuationImpl): Any?

    external fun Q(uri: Uri, source: Fa.a_2, continuation: ContinuationImpl): Any?

    override external fun a(buffer: ParsableByteArray)

    override external fun b(params: Bundle)

    override external fun c(timing: TimestampAdjuster, output: ExtractorOutput, ids: TsPayloadReader.TrackIdGenerator)

    override external fun d(index: Int, info: CryptoInfo, time: Long, flags: Int)

    override external fun e(index: Int, offset: Int, size: Int, time: Long)

    override external fun f(): ga.x_2?

    override external fun flush()

    override external fun g(data: ByteArray, offset: Int, length: Int, options: SubtitleParser.OutputOptions, consumer: Consumer<androidx.media3.extractor.text.CuesWithTiming>)

    override external fun h(mode: Int)

    override external fun j(): MediaFormat?

    override external fun k()

    override external fun l(index: Int, time: Long)

    override external fun m(): Int

    override external fun n(listener: MediaCodecAdapter.OnFrameRenderedListener, handler: Handler)

    override external fun o(view: View, insets: WindowInsetsCompat): WindowInsetsCompat?

    override external fun onComplete(task: Task<Any?>)

    override external fun p(index: Int): Int

    override external fun q(index: Int): Int

    override external fun r(info: MediaCodec.BufferInfo): Int

    override external fun release()

    override external fun s(value: Int)

    override external fun t(value: Int)

    override external fun u(index: Int): Int

    override external fun v(index: Int): Int

    override external fun w(index: Int): ByteBuffer?

    override external fun x(surface: Surface)

    override external fun z(index: Int): ByteBuffer?
}
