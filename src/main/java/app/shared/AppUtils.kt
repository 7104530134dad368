/*
 * Gathers static helpers used across the app: Parcel field readers driven by a packed header,
 * JSON-to-analytics-event and JSON-to-int conversion, range-checked casts and parsing,
 * whole-stream reading, paragraph searches over text layout, and the Compose widgets and screens
 * of the consent and question flows. Variable-length Parcel readers call readSize and then move
 * the parcel to the field's declared end, while fixed-width readers require the size to be exactly
 * 4 or 8. Composables fold parameter change bits into a dirty mask, skip when nothing changed, and
 * register a restart block at the end. Screens obtain a ViewModel, collect its state under the
 * lifecycle, then render content next to an effects composable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "EXPOSED_PARAMETER_TYPE")

package app.shared

import actions.ContinueLabel
import actions.HeaderRestart
import actions.ListenerAction
import actions.ProfilesRestart
import actions.SectionKeyFactory
import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.MeasureScopeWithLayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.input.TextFieldValue
import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.datastore.core.InitializerApi
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import animation.AnimateLaunch
import animutil.AnimationUtils
import backnav.BackAction
import base.CommonUtil
import borderfactory.Borders
import builders.BuilderHelpers
import buttoncontent.IconTextContent
import buttons.AppButtonRestart
import buttons.CircleButtonContent
import buttons.CircleButtonRestart
import buttons.CloseIcon
import buttons.CloseIconContent
import clicks.ClickAction
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.amplitude.core.events.BaseEvent
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
import consent.ConsentDisposeAction
import consent.ConsentEventCollector
import consent.ConsentNavigationEffect
import consent.ConsentNavigator
import consent.ConsentRowRestart
import consent.ConsentViewModel
import consentui.ConsentState
import controls.Controls
import datastore.MigrationBlock
import design.ButtonStyle
import design.ButtonText
import design.OptionItem
import design.PlainButtonText
import design.TopBarAction
import design.TopBarConfig
import design.UiText
import enums.EnumOrdinals
import factories.Factories
import fontspec.FontWeightSpec
import generation.GenerationFailed
import generation.GenerationPending
import generation.GenerationQueued
import generation.GenerationResult
import generation.GenerationSuccess
import graphics.PackedColor
import header.HeaderParts
import helpers.InlineHelpers
import holders.TaggedValues
import imagekeys.ImageKeyFactory
import imaging.Images
import imaging.Scrolling
import java.io.InputStream
import kotlinx.coroutines.flow.StateFlow
import lambdaruntime.ComposableBlock
import lambdaruntime.LambdaFactory
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnScopes
import layout.LayoutElements
import layout.PaddingSpec
import layout.RowPolicies
import layout.RowScopeImpl
import lifecycleui.CollectWithLifecycle
import lifecycleui.LifecycleLocals
import material.ButtonColorDefaults
import material.Buttons
import material.ContentLocals
import material.IconElements
import material.TextElements
import misc.MiscHelpers
import node.NodeSetters
import optioncontent.OptionContent
import optionrow.OptionRestart
import options.OptionClick
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import owners.OwnerLocals
import primitives.DigitTable
import primitives.IntArrayList
import profileitems.ProfileItemContent
import profiles.ProfileList
import progress.ProgressBar
import progress.ProgressLabels
import progress.ToggleCallback
import question.QuestionDisposeAction
import question.QuestionEventCollector
import question.QuestionIllustration
import question.QuestionNavigationEffect
import question.QuestionNavigator
import question.QuestionViewModel
import questionstate.QuestionState
import restart.NavigatorRestart
import restart.RestartCall
import resultcard.ImageSpec
import resultcard.ResultCardRestart
import resultcard.ResultImageContent
import richtext.CloseButtonRestart
import richtext.SegmentedText
import richtext.TextSegment
import runtime.Effects
import runtime.ProduceStateBlock
import runtime.RuntimeUtil
import runtime.*
import saveable.RegistryLocals
import saveable.SaveableEntry
import saveable.SaveableUpdate
import saveable.Savers
import scaffold.Scaffolding
import screens.ScreenRestart
import shapes.Shapes
import strings.TextHelpers
import text.SpanStyleSpec
import text.TextRangeOps
import text.TextStyle
import theme.AppColors
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import units.TextUnits
import viewmodels.ViewModels
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.util.ArrayDeque
import java.util.Arrays
import kotlin.coroutines.EmptyCoroutineContext

public abstract class AppUtils {

    /**
     * The three cas* hooks each take a future plus an expected value and a replacement value of
     * the same kind, and report the outcome as a Boolean; implementations come from subclasses.
     */
    public abstract fun casListeners(future: AbstractResolvableFuture<*>?, expect: AbstractResolvableFuture.Listener?, update: AbstractResolvableFuture.Listener?): Boolean

    public abstract fun casValue(future: AbstractResolvableFuture<*>?, expect: Any?, update: Any?): Boolean

    public abstract fun casWaiters(future: AbstractResolvableFuture<*>?, expect: AbstractResolvableFuture.Waiter?, update: AbstractResolvableFuture.Waiter?): Boolean

    public abstract fun findViewById(id: Int): View?

    public abstract fun onRequestFailed(reason: Int)

    public abstract fun onTypefaceReady(typeface: Typeface?, fromCache: Boolean)

    public abstract fun hasView(): Boolean

    public abstract fun putNext(waiter: AbstractResolvableFuture.Waiter?, next: AbstractResolvableFuture.Waiter?)

    public abstract fun putThread(waiter: AbstractResolvableFuture.Waiter?, thread: Thread?)

    public companion object {
        // Exposed through @JvmField as a mutable static field, so Java code reads and assigns it
        // directly with no getter or setter in between.
        @JvmField
        public var isDebugEnabled: Boolean = false

        // Like the two fields below it, this is a nullable mutable static that starts as null, so
        // any reader has to handle the null case.
        @JvmField
        public var sharedLocalCache: ImageBitmap? = null

        @JvmField
        public var sharedRemoteCache: Canvas? = null

        @JvmField
        public var sharedStore: DrawScope? = null

        // These zero constants are compile-time consts and are inlined into their callers, so
        // changing a value only takes effect in callers that are recompiled.
        public const val NO_FLAGS: Int = 0
        public const val NO_OFFSET: Int = 0
        public const val NO_INDEX: Int = 0

        // Builds an ExtractedText that reports the whole field value to an input method. A start
        // offset of 0 and a partial range from -1 to the text length tell the receiver that the
        // entire text is being sent, not a changed slice. The selection is normalized with min and
        // max, so a backwards selection from 7 to 3 is reported as start 3 and end 7.
        @JvmStatic
        public fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extracted = ExtractedText()
            val text = value.annotatedString.text
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = value.selection
            extracted.selectionStart = TextRangeOps.min(selection)
            extracted.selectionEnd = TextRangeOps.max(selection)
            // Single line when the text holds no line break
            extracted.flags = if (!value.annotatedString.text.contains('\n')) 1 else 0
            return extracted
        }

        // Remembers a value that survives recreation through the SaveableStateRegistry taken from
        // composition locals. On the first composition it restores from the registry under a key
        // made from the compound key hash, and falls back to init(). Later compositions return the
        // stored value only while inputs compare equal element by element; otherwise init() runs
        // again. An update object is rebuilt whenever any participant changes, and it is handed to
        // Effects.sideEffect on every composition.
        @JvmStatic
        public fun rememberSaveable(
            inputs: Array<Any?>,
            saver: androidx.compose.runtime.saveable.Saver<Any?, Any>?,
            init: () -> Any?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ): Any? {
            var currentSaver = saver
            // Bit 2 of defaults means the caller left saver out, so the automatic saver replaces
            // whatever was passed in.
            if ((defaults and 2) != 0) {
                currentSaver = Savers.AUTO
            }
            // Base 36 keeps the registry key short: a hash of 1295 becomes "zz", and a negative
            // hash keeps its leading minus sign.
            val key = composer.compoundKeyHash.toString(36)
            val checkedSaver = currentSaver as androidx.compose.runtime.saveable.Saver<Any?, Any>
            val registry = composer.consume(RegistryLocals.REGISTRY) as androidx.compose.runtime.saveable.SaveableStateRegistry?
            var entry = composer.rememberedValue()
            val empty = Composer.Empty
            var value: Any? = null
            // Composer.Empty marks a slot that has not been filled yet, as on the first
            // composition at this position, so the entry is created only then.
            if (entry === empty) {
                val restored: Any?
                val saved = registry?.consumeRestored(key)
                // Restoring needs both a registry and a saved entry. consumeRestored hands the
                // saved entry over to this call, and the saver turns it back into a value.
                if (registry != null && saved != null) {
                    restored = checkedSaver.restore(saved)
                } else {
                    restored = null
                }
                // A restore that yields null cannot be told apart from no restore at all, so
                // init() also runs when the saver restores null.
                val initialValue = if (restored == null) init() else restored
                entry = SaveableEntry(checkedSaver, registry, key, initialValue, inputs)
                composer.updateRememberedValue(entry)
            }
            val holder = entry as SaveableEntry
            // Arrays.equals compares inputs element by element. If (1, "a") was stored and (1,
            // "b") is passed, the stored value is ignored for this composition.
            if (Arrays.equals(inputs, holder.inputs)) {
                value = holder.value
            }
            // Covers both mismatched inputs and a stored null. In those cases init() runs on every
            // composition, and the fresh value is passed on to the update object below.
            if (value == null) {
                value = init()
            }
            // Uses the non-short-circuit or, so every changed() call runs. Each call reads and
            // writes its own composer slot, and skipping one would shift the slots that later
            // calls read.
            val invalid = composer.changedInstance(holder) or composer.changedInstance(checkedSaver) or
                composer.changedInstance(registry) or composer.changed(key) or
                composer.changedInstance(value) or composer.changedInstance(inputs)
            var update = composer.rememberedValue()
            // When nothing changed, the previous update instance is reused, so the side effect
            // receives the same object as in the last composition.
            if (invalid || update === empty) {
                update = SaveableUpdate(holder, checkedSaver, registry, key, value, inputs)
                composer.updateRememberedValue(update)
            }
            Effects.sideEffect(update as () -> Unit, composer)
            return value
        }

        // Null values are skipped, so the key stays absent instead of being passed to
        // JSONObject.put with a null value.
        @JvmStatic
        @Throws(JSONException::class)
        public fun putIfNotNull(json: JSONObject, key: String, value: Any?) {
            if (value != null) {
                json.put(key, value)
            }
        }

        // Clamps to the Int range instead of cutting off high bits: 3_000_000_000L gives
        // Int.MAX_VALUE, -3_000_000_000L gives Int.MIN_VALUE, and 42L stays 42. A plain toInt() on
        // 3_000_000_000L would wrap to -1294967296.
        @JvmStatic
        public fun saturatedCast(value: Long): Int {
            if (value > 2147483647L) {
                return Int.MAX_VALUE
            }
            if (value < -2147483648L) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        // Returns a remembered LottieAnimatable and launches the animation of composition. The speed
        // is scaled by the system animator duration scale.
        @JvmStatic
        public fun rememberAnimationState(composition: LottieComposition?, composer: Composer): LottieAnimatable {
            // Each replaceable group opened here is closed by a matching endNodeOrGroup(false)
            // further down. The nesting must stay balanced, or the composer's slot table would
            // misread the groups that follow.
            composer.startReplaceableGroup(683659508)
            val restartMode = LottieCancellationBehavior.Immediately
            if (java.lang.Float.isInfinite(1.0f) || java.lang.Float.isNaN(1.0f)) {
                throw IllegalArgumentException("Speed must be a finite number. It is " + 1.0f + ".")
            }
            composer.startReplaceableGroup(2024497114)
            composer.startReplaceableGroup(-610207850)
            // The animatable is created once for this call site and then reused, so playback
            // progress survives recomposition.
            var state = composer.rememberedValue()
            val empty = Composer.Empty
            if (state === empty) {
                state = LottieAnimatable()
                composer.updateRememberedValue(state)
            }
            val animationState = state as LottieAnimatable
            composer.endNodeOrGroup(false)
            composer.endNodeOrGroup(false)
            composer.startReplaceableGroup(-180606964)
            // A remembered state that starts as true is handed to the launch block as its playing
            // flag, and it keeps its value across recompositions.
            var playing = composer.rememberedValue()
            if (playing === empty) {
                playing = RuntimeUtil.createMutableState(true)
                composer.updateRememberedValue(playing)
            }
            val isPlaying = playing as MutableState<Any?>
            composer.endNodeOrGroup(false)
            composer.startReplaceableGroup(-180606834)
            // The five keys are the composition, a constant true, null, the computed speed and
            // Int.MAX_VALUE. Of these, only the composition and the speed can differ from one call
            // to the next.
            val keys = arrayOfNulls<Any>(5)
            keys[0] = composition
            val context = composer.consume(LocalContext) as Context
            val identity = AnimationUtils.IDENTITY
            // Divides 1 by the system animator duration scale. A scale of 2.0 gives speed 0.5, and
            // when the setting is missing the default of 1.0 gives speed 1.0. A scale of 0 makes
            // the float division produce an infinite speed.
            val speed = 1.0f / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            composer.endNodeOrGroup(false)
            keys[1] = true
            keys[2] = null
            keys[3] = speed
            keys[4] = Int.MAX_VALUE
            // Effects.launchedEffect receives the keys together with an AnimateLaunch block bound
            // to the animatable, the composition, the speed and the playing flag. The same
            // animatable is returned whatever the block does.
            Effects.launchedEffect(keys, AnimateLaunch(animationState, composition, speed, isPlaying, null), composer)
            composer.endNodeOrGroup(false)
            return animationState
        }

        // Steps over a field that no reader here handles by advancing the position by its declared
        // size. For example, header 0x000C0007 has an upper half of 12, so the parcel skips 12
        // bytes.
        @JvmStatic
        public fun skipUnknownField(header: Int, parcel: Parcel) {
            val size = readSize(header, parcel)
            parcel.setDataPosition(parcel.dataPosition() + size)
        }

        // An empty vararg returns the shared emptyList(). Otherwise IntArrayList is built over
        // values with the index range 0 to size, the same start and end pair that toIntArray reads
        // back.
        @JvmStatic
        public fun asIntList(vararg values: Int): List<Int> {
            if (values.size == 0) {
                return emptyList()
            }
            return IntArrayList(values, 0, values.size)
        }

        // An IntArrayList takes a fast path that copies only its start-to-end slice: start 2 and
        // end 5 over [9,8,7,6,5,4] give [7,6,5]. Any other collection is unboxed element by
        // element, where a null element throws NullPointerException and a non-Number throws
        // ClassCastException.
        @JvmStatic
        public fun toIntArray(collection: Collection<*>): IntArray {
            if (collection is IntArrayList) {
                val start = collection.start
                val end = collection.end
                return Arrays.copyOfRange(collection.array, start, end)
            }
            val boxed = collection.toTypedArray()
            val length = boxed.size
            val result = IntArray(length)
            for (index in 0 until length) {
                val element = boxed[index]
                result[index] = (element!! as Number).toInt()
            }
            return result
        }

        // Rebuilds an analytics BaseEvent from its JSON form. event_type is required, because
        // getString throws JSONException when the key is missing. Every other field is optional
        // and stays null when absent. The four map-valued fields go through AppComposables.toMap
        // and become mutable maps. A key that is present but holds the wrong type still throws:
        // for example, "time":"abc" fails in getLong.
        @JvmStatic
        @Throws(JSONException::class)
        public fun parseAnalyticsEvent(json: JSONObject): BaseEvent {
            val event = BaseEvent()
            event.eventType = json.getString("event_type")
            event.userId = getStringOrNull(json, "user_id")
            event.deviceId = getStringOrNull(json, "device_id")
            // Guarding with has() makes an absent number come out as null, not the 0 that an opt
            // call would supply.
            event.timestamp = if (json.has("time")) json.getLong("time") else null
            val eventProps = getJsonObjectOrNull(json, "event_properties")
            event.eventProperties = eventProps?.let { composables.AppComposables.toMap(it).toMutableMap() }
            val userProps = getJsonObjectOrNull(json, "user_properties")
            event.userProperties = userProps?.let { composables.AppComposables.toMap(it).toMutableMap() }
            val groups = getJsonObjectOrNull(json, "groups")
            event.groups = groups?.let { composables.AppComposables.toMap(it).toMutableMap() }
            val groupProps = getJsonObjectOrNull(json, "group_properties")
            event.groupProperties = groupProps?.let { composables.AppComposables.toMap(it).toMutableMap() }
            event.appVersion = getStringOrNull(json, "app_version")
            event.platform = getStringOrNull(json, "platform")
            event.osName = getStringOrNull(json, "os_name")
            event.osVersion = getStringOrNull(json, "os_version")
            event.deviceBrand = getStringOrNull(json, "device_brand")
            event.deviceManufacturer = getStringOrNull(json, "device_manufacturer")
            event.deviceModel = getStringOrNull(json, "device_model")
            event.carrier = getStringOrNull(json, "carrier")
            event.country = getStringOrNull(json, "country")
            event.region = getStringOrNull(json, "region")
            event.city = getStringOrNull(json, "city")
            event.dma = getStringOrNull(json, "dma")
            event.language = getStringOrNull(json, "language")
            event.price = if (json.has("price")) json.getDouble("price") else null
            event.quantity = if (json.has("quantity")) json.getInt("quantity") else null
            event.revenue = if (json.has("revenue")) json.getDouble("revenue") else null
            event.productId = getStringOrNull(json, "productId")
            event.revenueType = getStringOrNull(json, "revenueType")
            event.locationLat = if (json.has("location_lat")) json.getDouble("location_lat") else null
            event.locationLng = if (json.has("location_lng")) json.getDouble("location_lng") else null
            event.ip = getStringOrNull(json, "ip")
            event.idfa = getStringOrNull(json, "idfa")
            event.idfv = getStringOrNull(json, "idfv")
            event.adid = getStringOrNull(json, "adid")
            event.androidId = getStringOrNull(json, "android_id")
            // Unlike its neighbours, this field uses optString with a null fallback, which also
            // yields null when the key is missing.
            event.appSetId = json.optString("android_app_set_id", null)
            event.eventId = if (json.has("event_id")) json.getLong("event_id") else null
            event.sessionId = if (json.has("session_id")) json.getLong("session_id") else null
            event.insertId = getStringOrNull(json, "insert_id")
            event.library = if (json.has("library")) json.getString("library") else null
            event.partnerId = getStringOrNull(json, "partner_id")
            // A Plan is built only when the key exists, and each of its four strings falls back to
            // null on its own. So {"plan":{"branch":"main"}} yields a Plan with only the branch
            // set.
            val plan: com.amplitude.core.events.Plan?
            if (json.has("plan")) {
                val planJson = json.getJSONObject("plan")
                val branch = planJson.optString("branch", null)
                val source = planJson.optString("source", null)
                val version = planJson.optString("version", null)
                val versionId = planJson.optString("versionId", null)
                plan = com.amplitude.core.events.Plan(branch, source, version, versionId)
            } else {
                plan = null
            }
            event.plan = plan
            var ingestionMetadata: TaggedValues? = null
            // Same pattern as plan: when the key is present its value must be an object, and both
            // of the strings inside it are optional.
            if (json.has("ingestion_metadata")) {
                val metadataJson = json.getJSONObject("ingestion_metadata")
                val sourceName = metadataJson.optString("source_name", null)
                val sourceVersion = metadataJson.optString("source_version", null)
                ingestionMetadata = TaggedValues(13, sourceName, sourceVersion)
            }
            event.ingestionMetadata = ingestionMetadata
            return event
        }

        // Reads a stream to its end into a single array. It fills a queue of growing buffers and
        // joins them once at the end. The total is capped at 2147483639 bytes. If the stream still
        // has data at the cap, OutOfMemoryError is thrown instead of returning a cut-off array.
        @JvmStatic
        @Throws(IOException::class)
        public fun readAllBytes(stream: InputStream): ByteArray {
            val buffers = ArrayDeque<ByteArray>(20)
            // The first buffer is 128 bytes. highestOneBit(0) is 0, so max(128, 0) gives 128,
            // which is below the 8192 ceiling.
            var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalLength = 0
            // The last buffer is shortened with the min below, so the running total never goes
            // past Int.MAX_VALUE minus 8.
            while (totalLength < 2147483639) {
                val length = Math.min(bufferSize, 2147483639 - totalLength)
                // Each buffer joins the queue before any read happens. A stream that is already at
                // its end still leaves one 128-byte buffer, and combineBuffers then returns an
                // empty array because totalLength is 0.
                val buffer = ByteArray(length)
                buffers.add(buffer)
                var offset = 0
                // Keeps reading until this buffer is full, because read may return fewer bytes
                // than requested. Only -1 ends the whole read early.
                while (offset < length) {
                    val read = stream.read(buffer, offset, length - offset)
                    // At end of stream, the partly filled last buffer is joined with the earlier
                    // full ones, and totalLength drops its unused tail.
                    if (read == -1) {
                        return combineBuffers(buffers, totalLength)
                    }
                    offset += read
                    totalLength += read
                }
                // Sizes grow fourfold below 4096 and twofold from there on, giving 128, 512, 2048,
                // 8192, 16384 and so on. The product is computed in Long and clamped back to Int,
                // so this step cannot overflow.
                val next = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
                if (next > 2147483647L) {
                    bufferSize = Int.MAX_VALUE
                } else if (next < -2147483648L) {
                    bufferSize = Int.MIN_VALUE
                } else {
                    bufferSize = next.toInt()
                }
            }
            // Hitting the cap with data still waiting means the input cannot fit in one array. A
            // probe read that returns -1 means the stream ended exactly at the cap, and the full
            // result is returned.
            if (stream.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return combineBuffers(buffers, 2147483639)
        }

        // Parses the elements in order. An element that is not an object, or that lacks
        // event_type, throws and discards the events already parsed.
        @JvmStatic
        @Throws(JSONException::class)
        public fun parseAnalyticsEvents(array: JSONArray): ArrayList<BaseEvent> {
            val list = ArrayList<BaseEvent>()
            for (index in 0 until array.length()) {
                list.add(parseAnalyticsEvent(array.getJSONObject(index)))
            }
            return list
        }

        // Truncates the value to Int, then checks that it widens back to the same Long.
        // CommonUtil.checkArgument receives the message, the value and the result of that check.
        // For example, 3_000_000_000L truncates to -1294967296, which widens to a different Long,
        // so the check result is false.
        @JvmStatic
        public fun checkedCast(value: Long): Int {
            val result = value.toInt()
            CommonUtil.checkArgument("Out of range: %s", value, result.toLong() == value)
            return result
        }

        // optInt yields 0 for an element that is null or not numeric, so [1,"x",3] gives [1,0,3]
        // instead of failing. Numeric strings such as "5" are converted to their number.
        @JvmStatic
        public fun jsonArrayToIntArray(array: JSONArray): IntArray {
            val length = array.length()
            val result = IntArray(length)
            for (index in 0 until length) {
                result[index] = array.optInt(index)
            }
            return result
        }

        // Adds a graphics layer with its clip flag set to true and the given shape, so content
        // drawn inside is cut to that shape's outline.
        @JvmStatic
        public fun clipToShape(modifier: Modifier?, shape: Shape?): Modifier? {
            return graphics.GraphicsLayers.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927)
        }

        // Copies the array's elements into a list in order. getJSONObject throws JSONException at
        // the first element that is not an object.
        @JvmStatic
        @Throws(JSONException::class)
        public fun toJsonObjectList(array: JSONArray): ArrayList<JSONObject> {
            val list = ArrayList<JSONObject>()
            for (index in 0 until array.length()) {
                list.add(array.getJSONObject(index))
            }
            return list
        }

        // Like clipToShape, but with a null shape and a different trailing int; the clip flag is
        // still true.
        @JvmStatic
        public fun clipLayer(modifier: Modifier?): Modifier? {
            return graphics.GraphicsLayers.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)
        }

        // Parses an optional leading minus followed by digits into an Int. It returns null for
        // empty input, a lone "-", a rejected character, or a value outside the Int range. A
        // character is accepted only when its DigitTable entry is 0 to 9, and characters at or
        // above 128 are rejected outright. Parsing runs in Long and narrows at the end.
        @JvmStatic
        public fun tryParseInt(string: String): Int? {
            var parsed: Long? = null
            if (!string.isEmpty()) {
                val negative = string[0] == '-'
                var index = if (negative) 1 else 0
                if (index != string.length) {
                    val first = string[index++]
                    val firstDigit = if (first < '\u0080') DigitTable.VALUES[first.code].toInt() else -1
                    if (firstDigit >= 0 && firstDigit < 10) {
                        // Accumulates negatively so that Long.MIN_VALUE stays reachable
                        var accumulator = -firstDigit.toLong()
                        // limit is Long.MIN_VALUE / 10. An accumulator below it would overflow
                        // when multiplied by 10, so parsing stops there.
                        val limit = Long.MIN_VALUE / 10L
                        var valid = true
                        while (index < string.length) {
                            val character = string[index++]
                            val digit = if (character < '\u0080') DigitTable.VALUES[character.code].toInt() else -1
                            if (digit < 0 || digit >= 10 || accumulator < limit) {
                                valid = false
                                break
                            }
                            val scaled = accumulator * 10L
                            // Second overflow guard: subtracting the digit must not take the value
                            // past Long.MIN_VALUE, so scaled has to be at least MIN_VALUE plus the
                            // digit.
                            if (scaled < digit.toLong() + Long.MIN_VALUE) {
                                valid = false
                                break
                            }
                            accumulator = scaled - digit.toLong()
                        }
                        if (valid) {
                            // A positive result is obtained by negating, and Long.MIN_VALUE cannot
                            // be negated. So "9223372036854775808" yields null, while
                            // "-9223372036854775808" is kept until the Int check below rejects it.
                            if (negative) {
                                parsed = accumulator
                            } else if (accumulator != Long.MIN_VALUE) {
                                parsed = -accumulator
                            }
                        }
                    }
                }
            }
            // The final round trip narrows the Long to Int: "-2147483648" survives, while
            // "2147483648" parses as a Long but gives null here.
            return if (parsed != null && parsed == parsed.toInt().toLong()) parsed.toInt() else null
        }

        // Exposes a StateFlow as Compose state that updates only while the lifecycle of
        // LifecycleLocals.OWNER is at least STARTED. The holder starts at flow.value, so the first
        // frame shows the current value without waiting for collection. A CollectWithLifecycle
        // producer is remembered and replaced whenever the lifecycle, the minimum state, the
        // context or the flow changes. A ProduceStateBlock then feeds the producer's values into
        // the holder from a launched effect.
        @JvmStatic
        public fun collectAsStateWithLifecycle(flow: StateFlow<Any?>, composer: Composer): MutableState<Any?> {
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flow
            val owner = composer.consume(LifecycleLocals.OWNER) as LifecycleOwner
            val minActiveState = Lifecycle.State.STARTED
            val context = EmptyCoroutineContext
            val initial = flow.value
            val lifecycle = owner.lifecycle
            keys[1] = lifecycle
            keys[2] = minActiveState
            keys[3] = context
            // The non-short-circuit or makes all four changed() checks run in the same order on
            // every composition, keeping their slot reads aligned.
            val invalid = composer.changedInstance(lifecycle) or composer.changed(minActiveState) or
                composer.changedInstance(context) or composer.changedInstance(flow)
            var producer = composer.rememberedValue()
            val empty = Composer.Empty
            if (invalid || producer === empty) {
                val collector = CollectWithLifecycle(lifecycle, minActiveState, context, flow, null)
                composer.updateRememberedValue(collector)
                producer = collector
            }
            val producerBlock = producer as Function2<Any?, Any?, Any?>
            var holder = composer.rememberedValue()
            // The holder is created only once and kept even when the producer is replaced. A new
            // flow therefore starts from the last value shown, not from its own current value.
            if (holder === empty) {
                holder = RuntimeUtil.createMutableState(initial)
                composer.updateRememberedValue(holder)
            }
            val state = holder as MutableState<Any?>
            val effectKeys = keys.copyOf(4)
            val producerChanged = composer.changedInstance(producerBlock)
            var effect = composer.rememberedValue()
            if (producerChanged || effect === empty) {
                effect = ProduceStateBlock(producerBlock, state, null)
                composer.updateRememberedValue(effect)
            }
            // The effect is keyed on the flow, the lifecycle, the minimum state and the context,
            // the same four values that decide whether the producer is rebuilt.
            Effects.launchedEffect(effectKeys, effect as Function2<Any?, Any?, Any?>, composer)
            return state
        }

        // Reads the header that opens a nested object and returns the parcel position where that
        // object ends, for ensureAtEnd to check later. The header's low 16 bits must equal one
        // fixed marker value. The end must not wrap past Int.MAX_VALUE and must lie within
        // dataSize: start 100 with size 40 on a 120-byte parcel fails.
        @JvmStatic
        public fun validateObjectHeader(parcel: Parcel): Int {
            val header = parcel.readInt()
            val size = readSize(header, parcel)
            val start = parcel.dataPosition()
            // The size is read before the marker is checked, so with an extended size the extra
            // int has already been consumed when a bad marker throws.
            if (header.toChar() != '\u4f45') {
                throw ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
            }
            val end = size + start
            if (end < start || end > parcel.dataSize()) {
                throw ParseException(InlineHelpers.joinNumbers("Size read is invalid start=", start, end, " end="), parcel)
            }
            return end
        }

        // Flattens the int arrays under every key into one set. Order follows key iteration and
        // then array order, and a duplicate keeps its first position: {"a":[1,2],"b":[2,3]} gives
        // {1,2,3}. A key whose value is not an array throws JSONException.
        @JvmStatic
        @Throws(JSONException::class)
        public fun jsonToIntSet(json: JSONObject): Set<Int> {
            val list = ArrayList<Int>()
            val keys = json.keys()
            while (keys.hasNext()) {
                val values = jsonArrayToIntArray(json.getJSONArray(keys.next()))
                for (value in values) {
                    list.add(value)
                }
            }
            return list.toSet()
        }

        // Throws ParseException when a fixed-width field's declared size differs from the expected
        // one. The message is built from the expected size, the actual size and the actual size in
        // hex, for example expected 4 but got 8.
        @JvmStatic
        public fun checkSize(parcel: Parcel, size: Int, expected: Int) {
            if (size != expected) {
                val hex = Integer.toHexString(size)
                val message = BuilderHelpers.appendAndClose(
                    TextHelpers.sizeMessage("Expected size ", expected, size, " got ", " (0x"), hex, ")",
                )
                throw ParseException(message, parcel)
            }
        }

        // Joins the buffers, in queue order, into one array of totalLength bytes, removing them
        // from the deque as it goes. When the first buffer is exactly totalLength long, it is
        // returned without copying. For totalLength 600 with buffers of 128 and 512, all 128 bytes
        // of the first are copied, then 472 of the 512, leaving the last 40 unused.
        @JvmStatic
        public fun combineBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            // An empty deque yields an empty array whatever totalLength says.
            if (buffers.isEmpty()) {
                return ByteArray(0)
            }
            val first = buffers.remove()
            if (first.size == totalLength) {
                return first
            }
            var remaining = totalLength - first.size
            // copyOf both sizes the result and copies the first buffer into it. A first buffer
            // longer than totalLength is cut short, remaining goes negative, and the loop is
            // skipped.
            val result = Arrays.copyOf(first, totalLength)
            while (remaining > 0) {
                val buffer = buffers.remove()
                val count = Math.min(remaining, buffer.size)
                // The target offset is totalLength minus what remains, so each buffer continues
                // right where the previous one stopped.
                System.arraycopy(buffer, 0, result, totalLength - remaining, count)
                remaining -= count
            }
            return result
        }

        // Combines readSize with the same size comparison and message that checkSize uses, for
        // callers that still hold only the header.
        @JvmStatic
        public fun readAndCheckSize(parcel: Parcel, header: Int, expected: Int) {
            val size = readSize(header, parcel)
            if (size != expected) {
                val hex = Integer.toHexString(size)
                val message = BuilderHelpers.appendAndClose(
                    TextHelpers.sizeMessage("Expected size ", expected, size, " got ", " (0x"), hex, ")",
                )
                throw ParseException(message, parcel)
            }
        }

        // Decodes a BigDecimal stored as a two's-complement unscaled byte array followed by an int
        // scale: bytes [0x04, 0xD2] with scale 2 give 12.34. A declared size of 0 returns null
        // without reading anything.
        @JvmStatic
        public fun createBigDecimal(header: Int, parcel: Parcel): BigDecimal? {
            val size = readSize(header, parcel)
            val position = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val unscaled = parcel.createByteArray()
            val scale = parcel.readInt()
            // Seeks to the start plus the declared size regardless of how much the reads consumed,
            // so the parcel lands on the next field's header even if this field held padding.
            parcel.setDataPosition(position + size)
            return BigDecimal(BigInteger(unscaled), scale)
        }

        // Same pattern as createBigDecimal: size 0 gives null, otherwise readBundle decodes the
        // body and the parcel seeks to the declared end.
        @JvmStatic
        public fun createBundle(header: Int, parcel: Parcel): Bundle? {
            val size = readSize(header, parcel)
            val position = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val bundle = parcel.readBundle()
            parcel.setDataPosition(position + size)
            return bundle
        }

        // Size 0 gives null. Otherwise the array is read and the parcel seeks to the declared end,
        // skipping any padding after the bytes.
        @JvmStatic
        public fun createByteArray(header: Int, parcel: Parcel): ByteArray? {
            val size = readSize(header, parcel)
            val position = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val bytes = parcel.createByteArray()
            parcel.setDataPosition(position + size)
            return bytes
        }

        // Size 0 gives null. Otherwise the int array is read and the parcel seeks to the declared
        // end.
        @JvmStatic
        public fun createIntArray(header: Int, parcel: Parcel): IntArray? {
            val size = readSize(header, parcel)
            val position = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val values = parcel.createIntArray()
            parcel.setDataPosition(position + size)
            return values
        }

        // The parcel comes first and the header second here, the reverse of createBundle and the
        // readers next to it. The creator may read any amount of data, and the seek afterwards
        // still lands on the declared end.
        @JvmStatic
        public fun createParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Parcelable? {
            val size = readSize(header, parcel)
            val position = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val parcelable = creator.createFromParcel(parcel) as Parcelable
            parcel.setDataPosition(position + size)
            return parcelable
        }

        // Size 0 gives null. Otherwise readString decodes the value and the parcel seeks to the
        // declared end.
        @JvmStatic
        public fun createString(header: Int, parcel: Parcel): String? {
            val size = readSize(header, parcel)
            val position = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val value = parcel.readString()
            parcel.setDataPosition(position + size)
            return value
        }

        // Size 0 gives null. Otherwise the string list is read and the parcel seeks to the
        // declared end.
        @JvmStatic
        public fun createStringList(header: Int, parcel: Parcel): ArrayList<String>? {
            val size = readSize(header, parcel)
            val position = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val list = parcel.createStringArrayList()
            parcel.setDataPosition(position + size)
            return list
        }

        // Takes the parcel first, like createParcelable. Each element is built by the creator, and
        // the parcel then seeks to the declared end.
        @JvmStatic
        public fun <T> createTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = readSize(header, parcel)
            val position = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val array = parcel.createTypedArray(creator)
            parcel.setDataPosition(position + size)
            return array
        }

        // Same as createTypedArray, but the elements are collected into an ArrayList.
        @JvmStatic
        public fun <T> createTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
            val size = readSize(header, parcel)
            val position = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val list = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(position + size)
            return list
        }

        // Pairs with validateObjectHeader: after all of an object's fields are read, the position
        // must equal the end that method returned. Any other position throws ParseException.
        @JvmStatic
        public fun ensureAtEnd(end: Int, parcel: Parcel) {
            if (parcel.dataPosition() != end) {
                throw ParseException(MiscHelpers.appendInt(end, "Overread allowed size end="), parcel)
            }
        }

        // Binary search over paragraphs ordered by half-open [startIndex, endIndex) ranges. It
        // returns the containing paragraph, or -(insertion point + 1) when none contains index,
        // and paragraphs must not be empty. With [0,5) and [5,9), index 5 gives 1 and index 9
        // (the last end) gives the last paragraph, 1.
        @JvmStatic
        public fun findLineIndex(index: Int, paragraphs: List<*>): Int {
            val lastEnd = (paragraphs.last() as ParagraphInfo).endIndex
            // lastEnd itself is accepted, so an index just past the final character still maps to
            // a paragraph.
            if (index > (paragraphs.last() as ParagraphInfo).endIndex) {
                throw IllegalArgumentException(
                    InlineHelpers.joinNumbers("Index ", index, lastEnd, " should be less or equal than last line's end "),
                )
            }
            // Handled before the search because half-open ranges would place lastEnd in no
            // paragraph, and the search would return a negative value.
            if (index == lastEnd) {
                return paragraphs.lastIndex
            }
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                // ushr 1 halves the sum as an unsigned value, so even a sum beyond Int.MAX_VALUE
                // cannot make the midpoint negative.
                val mid = (low + high) ushr 1
                val paragraph = paragraphs[mid] as ParagraphInfo
                val comparison = if (paragraph.startIndex > index) {
                    1
                } else if (paragraph.endIndex <= index) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // Returns the insertion point encoded as -(low + 1), so a result of 0 or more is
            // always a real paragraph index.
            return -(low + 1)
        }

        @JvmStatic
        public fun findLineIndexByOffset(lineIndex: Int, paragraphs: ArrayList<*>): Int {
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraph = paragraphs[mid] as ParagraphInfo
                val comparison = if (paragraph.startLineIndex > lineIndex) {
                    1
                } else if (paragraph.endLineIndex <= lineIndex) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        // Finds the paragraph whose vertical band [top, bottom) holds y. A y of 0 or less maps to
        // the first paragraph, and a y at or below the last bottom maps to the last one. With
        // bands [0,40) and [40,90), y -5 gives 0, y 40 gives 1 and y 200 gives 1. A y in a gap
        // between bands yields a negative insertion value.
        @JvmStatic
        public fun findLineIndexByY(paragraphs: ArrayList<*>, y: Float): Int {
            if (y <= 0.0f) {
                return 0
            }
            if (y >= (paragraphs.last() as ParagraphInfo).bottom) {
                return paragraphs.lastIndex
            }
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraph = paragraphs[mid] as ParagraphInfo
                val comparison = if (paragraph.top > y) {
                    1
                } else if (paragraph.bottom <= y) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        // Calls block for each non-empty paragraph that overlaps the range. It starts at the
        // paragraph holding the range's minimum and stops at the first paragraph that starts at or
        // after the range's maximum. With paragraphs [0,5), [5,5) and [5,9) and the range 3..7,
        // block runs for the first and the third.
        @JvmStatic
        public fun forEachLineInRange(paragraphs: ArrayList<*>, range: Long, block: (Any?) -> Unit) {
            var index = findLineIndex(TextRangeOps.min(range), paragraphs)
            val size = paragraphs.size
            while (index < size) {
                val paragraph = paragraphs[index] as ParagraphInfo
                if (paragraph.startIndex >= TextRangeOps.max(range)) {
                    break
                }
                // Empty paragraphs are skipped
                if (paragraph.startIndex != paragraph.endIndex) {
                    block.invoke(paragraph)
                }
                index++
            }
        }

        // Reads the first four bytes as a big-endian Int. Extra bytes are ignored, and fewer than
        // four throw IllegalArgumentException. The lower three bytes are masked with 0xff to undo
        // sign extension; the first needs no mask because shl 24 pushes its sign bits out.
        // [0x01,0x02,0x03,0x04] gives 0x01020304, and [-1,0,0,1] gives -16777215.
        @JvmStatic
        public fun bytesToInt(bytes: ByteArray): Int {
            val largeEnough = bytes.size >= 4
            val length = bytes.size
            if (!largeEnough) {
                throw IllegalArgumentException(
                    helpers.ScreenHelpers.lenientFormat("array too small: %s < %s", Integer.valueOf(length), Integer.valueOf(4)),
                )
            }
            val first = bytes[0].toInt()
            val second = bytes[1].toInt()
            val third = bytes[2].toInt()
            return (bytes[3].toInt() and 0xff) or
                ((first shl 24) or ((second and 0xff) shl 16) or ((third and 0xff) shl 8))
        }

        // Draws the app's standard button from a ButtonStyle. When defaults are computed, the
        // style's ordinal picks the container, content and disabled colors, only ordinal 2 gets a
        // 1-unit border, and the shape is rounded 48. Bits in defaults mark omitted arguments: 4
        // is modifier, 8 iconRes, 0x10 style and 0x40 enabled. The button gets a 64-unit minimum
        // height and 28 by 12 padding, and its content lambda shows the optional icon and the
        // text.
        @JvmStatic
        public fun AppButton(
            text: ButtonText,
            onClick: () -> Unit,
            modifier: Modifier?,
            iconRes: Int?,
            style: ButtonStyle?,
            colors: ButtonColors?,
            enabled: Boolean,
            border: BorderStroke?,
            shape: RoundedCornerShape?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1267317715)
            var dirty: Int
            // changed packs bits per parameter after a low force bit. For text, slot bits 1 to 2
            // at 0 mean the caller does not know, so the composer is asked, and 4 marks changed
            // while 2 marks unchanged. Bit 3 switches the comparison from equality to instance
            // identity.
            if ((changed and 6) == 0) {
                val textChanged = if ((changed and 8) == 0) composer.changed(text) else composer.changedInstance(text)
                dirty = (if (textChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            // A defaulted parameter gets its slot marked static (0x180 for modifier), since its
            // real value is chosen inside this function.
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val iconDefault = defaults and 8
            var currentIcon = iconRes
            if (iconDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(iconRes)) 2048 else 1024)
            }
            val styleDefault = defaults and 0x10
            var currentStyle = style
            if (styleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(style)) 16384 else 8192)
            }
            // The colors, border and shape slots are never compared. Unless the caller already
            // supplied their bits, they are set to the unchanged code: 0x10000 here, then 0x400000
            // and 0x2000000 below.
            if ((changed and 0x30000) == 0) {
                dirty = dirty or 0x10000
            }
            val enabledDefault = defaults and 0x40
            if (enabledDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or 0x400000
            }
            val dirtyAll = if ((changed and 0x6000000) == 0) dirty or 0x2000000 else dirty
            var currentEnabled = enabled
            val currentColors: ButtonColors?
            var currentBorder: BorderStroke?
            val currentShape: RoundedCornerShape?
            if ((dirtyAll and 0x2492493) == 38347922 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentColors = colors
                currentBorder = border
                currentShape = shape
            } else {
                composer.startDefaults()
                val finalDirty: Int
                // When bit 0 of changed is set and the composer's defaults are still valid, the
                // defaults group is skipped and the arguments are used as passed.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // 0xf038ffff clears the change bits of colors, border and shape, whose values
                    // may now differ from the arguments, and keeps the bits of the enabled slot.
                    finalDirty = dirtyAll and 0xf038ffff.toInt()
                    currentColors = colors
                    currentBorder = border
                    currentShape = shape
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = EmptyModifier.INSTANCE
                    }
                    // In this branch, colors, border and shape are always derived from the style,
                    // replacing the values passed as arguments.
                    currentBorder = null
                    if (iconDefault != 0) {
                        currentIcon = null
                    }
                    if (styleDefault != 0) {
                        currentStyle = ButtonStyle.PRIMARY
                    }
                    // Container colors by ordinal: 0 is black, 1 is white, 2 is white at 10%
                    // alpha, and 3 is the surface color. The !! throws when style is null and its
                    // default bit is clear.
                    val containerColor = when (currentStyle!!.ordinal) {
                        0 -> PackedColor.BLACK
                        1 -> PackedColor.WHITE
                        2 -> PackedColor.withAlpha(0.1f, PackedColor.WHITE)
                        3 -> AppColors.surface
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Content colors by ordinal: white on ordinals 0 and 2, and the primary text
                    // color on 1 and 3.
                    val contentColor = when (currentStyle.ordinal) {
                        0 -> PackedColor.WHITE
                        1 -> AppColors.textPrimary
                        2 -> PackedColor.WHITE
                        3 -> AppColors.textPrimary
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Disabled containers: surface variant for ordinals 0 and 3, 10% white for 1,
                    // and the disabled color for 2. Disabled content uses the disabled color,
                    // except ordinal 1, which uses 32% white.
                    val disabledContainerColor = when (currentStyle.ordinal) {
                        0 -> AppColors.surfaceVariant
                        1 -> PackedColor.withAlpha(0.1f, PackedColor.WHITE)
                        2 -> AppColors.disabled
                        3 -> AppColors.surfaceVariant
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val disabledContentColor = when (currentStyle.ordinal) {
                        0 -> AppColors.disabled
                        1 -> PackedColor.withAlpha(0.32f, PackedColor.WHITE)
                        2 -> AppColors.disabled
                        3 -> AppColors.disabled
                        else -> throw NoWhenBranchMatchedException()
                    }
                    currentColors = ButtonColorDefaults.colors(
                        containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, 0,
                    )
                    if (enabledDefault != 0) {
                        currentEnabled = true
                    }
                    // Only ordinal 2 gets a border: white when enabled and the disabled color
                    // otherwise, so enabled has to be settled first, just above. Other styles keep
                    // the null set earlier.
                    when (currentStyle.ordinal) {
                        0, 1 -> {}
                        2 -> currentBorder = if (currentEnabled) {
                            Borders.stroke(1f, PackedColor.WHITE)
                        } else {
                            Borders.stroke(1f, AppColors.disabled)
                        }
                        3 -> {}
                        else -> throw NoWhenBranchMatchedException()
                    }
                    currentShape = Shapes.rounded(48f)
                    finalDirty = dirtyAll and 0xf038ffff.toInt()
                }
                composer.endDefaults()
                val horizontalPadding = 28f
                val verticalPadding = 12f
                val padding = PaddingSpec(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                // The second-to-last int forwards dirty bits: onClick's slot moves from bits 4-6
                // to the button's first slot with shr 3, and enabled moves from bits 19-21 to bits
                // 7-9 with shr 12.
                Buttons.button(
                    onClick,
                    androidx.compose.foundation.layout.SizeModifiers.defaultMinSize(currentModifier, 0.0f, 64f, 1),
                    currentEnabled,
                    currentShape,
                    currentColors,
                    currentBorder,
                    padding,
                    LambdaFactory.composableLambda(1475487440, IconTextContent(3, currentIcon, text), composer),
                    composer,
                    ((finalDirty shr 3) and 0xe) or 0x30c00000 or ((finalDirty shr 12) and 0x380),
                    288,
                )
            }
            // AppButtonRestart lets the runtime re-invoke just this call with the resolved values,
            // such as the computed colors instead of a null that was passed in.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = AppButtonRestart(
                    text, onClick, currentModifier, currentIcon, currentStyle, currentColors,
                    currentEnabled, currentBorder, currentShape, changed, defaults,
                )
            }
        }

        // Builds the message for a value the registry cannot save, starting with the value's
        // toString(); a null value prints as "null".
        @JvmStatic
        public fun saveableErrorMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        // Lays out the consent footer: a 1-unit divider at 16% outline alpha, then a 324-wide
        // column padded 16 above and 24 below. The column holds a row with the weighted title and
        // a toggle, an 8 gap, and a full-width button. The toggle and the button both reach
        // actionListener through remembered wrappers. The button's enabled flag is checked, so it
        // stays disabled until the toggle is on.
        @JvmStatic
        public fun ConsentRow(
            checked: Boolean,
            title: String,
            buttonText: String,
            actionListener: (Any?) -> Unit,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1122860811)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(checked)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(buttonText)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(actionListener)) 2048 else 1024)
            }
            val dirtyAll = if ((changed and 0x6000) == 0) {
                dirty or (if (composer.changed(modifier)) 16384 else 8192)
            } else {
                dirty
            }
            // 0x2493 selects the force bit and the low bit of all five slots. 9362 means every
            // parameter is unchanged.
            if ((dirtyAll and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val centerHorizontally = Alignments.centerHorizontally
                val top = Arrangements.top
                val columnPolicy = ColumnPolicies.columnPolicy(top, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                val constructor = NodeSetters.nodeFactory
                // On first insertion a new layout node is created; on recomposition the existing
                // node is reused. The setters then apply the measure policy, the locals, the key
                // hash and the modifier, in that order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeUtil.applySetter(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocalMap
                RuntimeUtil.applySetter(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only when inserting or when the remembered value
                // differs, so a stable recomposition skips that update.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    TextHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeUtil.applySetter(composer, columnModifier, setModifier)
                Buttons.divider(null, 1f, PackedColor.withAlpha(0.16f, AppColors.outline), composer, 48, 1)
                val root = EmptyModifier.INSTANCE
                val innerModifier = androidx.compose.foundation.layout.SizeModifiers.width(
                    layout.LayoutModifiers.padding(root, 0.0f, 16f, 0.0f, 24f, 5), 324f,
                )
                val innerPolicy = ColumnPolicies.columnPolicy(top, Alignments.start, composer, 0)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocals = composer.currentCompositionLocalMap()
                val innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeUtil.applySetter(composer, innerPolicy, setMeasurePolicy)
                RuntimeUtil.applySetter(composer, innerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    TextHelpers.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                RuntimeUtil.applySetter(composer, innerMaterialized, setModifier)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composer, root)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeUtil.applySetter(composer, rowPolicy, setMeasurePolicy)
                RuntimeUtil.applySetter(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    TextHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                RuntimeUtil.applySetter(composer, rowModifier, setModifier)
                val rowScope = RowScopeImpl.INSTANCE
                // Title text is 15 sp on an 18 sp line in the primary text color, and it takes the
                // row's weight so the toggle keeps its natural width at the end.
                val fontSize = TextUnits.sp(15)
                val lineHeight = TextUnits.sp(18)
                val textColor = AppColors.textPrimary
                val titleStyle = TextStyle(textColor, fontSize, null, 0L, 0, lineHeight, 16646140)
                TextElements.text(
                    title, rowScope.weightModifier(), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, (dirtyAll shr 3) and 0xe, 0, 65532,
                )
                composer.startReplaceGroup(365490347)
                val listenerBits = dirtyAll and 0x1c00
                // 0x1c00 masks actionListener's slot, and 2048 means it changed. Only then is the
                // ToggleCallback rebuilt around the new listener.
                val toggleInvalid = listenerBits == 2048
                var toggle = composer.rememberedValue()
                val empty = Composer.Empty
                if (toggleInvalid || toggle === empty) {
                    toggle = ToggleCallback(12, actionListener)
                    composer.updateRememberedValue(toggle)
                }
                val onToggle = toggle as (Any?) -> Unit
                composer.endNodeOrGroup(false)
                // dirtyAll and 0xe passes checked's change bits straight through, since checked is
                // the first argument both here and in Controls.toggle.
                Controls.toggle(checked, onToggle, null, composer, dirtyAll and 0xe)
                // Closes the row that holds the title and the toggle; the button is composed below
                // it, still inside the inner column.
                composer.endNodeOrGroup(true)
                LayoutElements.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(root, 8f))
                val label = PlainButtonText(buttonText)
                val fullWidth = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0f)
                composer.startReplaceGroup(1152125867)
                val actionInvalid = listenerBits == 2048
                var action = composer.rememberedValue()
                if (actionInvalid || action === empty) {
                    action = ListenerAction(6, actionListener)
                    composer.updateRememberedValue(action)
                }
                val onButtonClick = action as () -> Unit
                composer.endNodeOrGroup(false)
                // 440 is 8+16+32+128+256, marking iconRes, style, colors, border and shape as
                // defaulted, so the button uses ButtonStyle.PRIMARY and the colors derived from
                // it. Shifting dirtyAll left by 18 moves checked's slot into AppButton's enabled
                // slot, and 0x188 marks text static and modifier static.
                AppButton(
                    label, onButtonClick, fullWidth, null, null, null, checked, null, null, composer,
                    0x188 or (0x380000 and (dirtyAll shl 18)), 440,
                )
                // These two group ends close the inner 324-wide column and then the outer column.
                composer.endNodeOrGroup(true)
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ConsentRowRestart(checked, title, buttonText, actionListener, modifier, changed)
            }
        }

        // Returns one measurable delegate per child of the node being measured. Lookahead
        // delegates are used when isVisibleNode reports true for the parent, and measure-pass
        // delegates otherwise. The choice is made once for all children, so the list never mixes
        // the two kinds.
        @JvmStatic
        public fun getChildLayoutNodes(scope: MeasureScope): ArrayList<Any?> {
            val node = (scope as MeasureScopeWithLayoutNode).layoutNode
            val lookahead = isVisibleNode(node)
            val children = node.children
            val vector = children
            val result = ArrayList<Any?>(vector.size)
            val size = vector.size
            for (index in 0 until size) {
                val child = children.get(index) as LayoutNode
                result.add(if (lookahead) child.lookaheadPassDelegate else child.measurePassDelegate)
            }
            return result
        }

        // Looks the column up by its plain name, then by its backtick-quoted name, so a column
        // stored as `order` is found from "order". When neither exists, it throws
        // IllegalArgumentException listing the cursor's columns, or "unknown" if the names cannot
        // be read.
        @JvmStatic
        public fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            var columnIndex = c.getColumnIndex(name)
            if (columnIndex < 0) {
                columnIndex = c.getColumnIndex("`$name`")
                if (columnIndex < 0) {
                    columnIndex = -1
                }
            }
            if (columnIndex >= 0) {
                return columnIndex
            }
            var availableColumns = "unknown"
            try {
                availableColumns = c.columnNames.joinToString()
            } catch (e: Exception) {
                // Column names are only used for the error message
            }
            throw IllegalArgumentException(
                TextHelpers.concat4("column '", name, "' does not exist. Available columns: ", availableColumns),
            )
        }

        // Returns the "error" value, or an empty string when the key is absent. A present value
        // that is not a string is coerced by getString, so 404 comes back as "404".
        @JvmStatic
        @Throws(JSONException::class)
        public fun getErrorMessage(json: JSONObject): String {
            if (json.has("error")) {
                return json.getString("error")
            }
            return ""
        }

        // Maps the ordinal of the node's layoutState to a flag: ordinals 1 and 3 give true, 0 and
        // 2 give false, and 4 defers to the parent. The recursion continues until an ancestor with
        // another ordinal decides. A node at ordinal 4 with no parent throws
        // IllegalArgumentException.
        @JvmStatic
        public fun isVisibleNode(node: LayoutNode): Boolean {
            return when (EnumOrdinals.ordinalOf(node.layoutState)) {
                0 -> false
                1 -> true
                2 -> false
                3 -> true
                4 -> {
                    val parent = node.parent
                        ?: throw IllegalArgumentException("no parent for idle node")
                    isVisibleNode(parent)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        public fun setInfoFields(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        // An icon button that shows the close icon. The change bits of onClick and modifier pass
        // through in their own slots (0xe and 0x70), and 0x30000 marks the icon content slot
        // static.
        @JvmStatic
        public fun CloseButton(onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1923878709)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // 0x13 selects the force bit and the low bits of both slots. 18 means both are
            // unchanged.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                Buttons.iconButton(
                    onClick, modifier, false, null, CloseIconContent.INSTANCE, composer,
                    (dirty and 0xe) or 0x30000 or (dirty and 0x70), 28,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = RestartCall(onClick, changed, 18, modifier)
            }
        }

        // Builds the consent screen body. A full-size column holds a weighted, vertically
        // scrolling inner column with a header box, a 32 sp bold title, an intro paragraph, and a
        // details paragraph with a tappable link, followed by ConsentRow padded for the navigation
        // bar. state.boolean drives the row's toggle and button. Remembered wrappers adapt
        // actionListener into the no-argument close and link callbacks.
        @JvmStatic
        public fun ConsentContent(
            actionListener: (Any?) -> Unit,
            state: ConsentState,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(129488719)
            // Unlike the functions above, changed is not consulted slot by slot: both parameters
            // are compared on every run, and the 0x13 test then requires both to be unchanged.
            val dirty = changed or (if (composer.changedInstance(actionListener)) 4 else 2) or
                (if (composer.changed(state)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val normal = FontWeightSpec.NORMAL
                val bodySize = TextUnits.sp(16)
                val bodyLineHeight = TextUnits.sp(24)
                val textColor = AppColors.textPrimary
                val bodyStyle = TextStyle(textColor, bodySize, normal, 0L, 0, bodyLineHeight, 16646136)
                val spanStyle = bodyStyle.spanStyle
                // The link and bold styles are copies of the body span style, and the bold copy
                // sets the BOLD weight.
                val linkStyle = SpanStyleSpec.copyWith(spanStyle, 0L, null, 61439)
                val bold = FontWeightSpec.BOLD
                val boldStyle = SpanStyleSpec.copyWith(spanStyle, 0L, bold, 65531)
                val root = EmptyModifier.INSTANCE
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize
                val top = Arrangements.top
                val start = Alignments.start
                val outerPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
                val outerKeyHash = composer.compoundKeyHash
                val outerLocals = composer.currentCompositionLocalMap()
                val outerModifier = ModifierMaterializer.materialize(composer, fillMaxSize)
                val constructor = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeUtil.applySetter(composer, outerPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocalMap
                RuntimeUtil.applySetter(composer, outerLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                    TextHelpers.applyKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeUtil.applySetter(composer, outerModifier, setModifier)
                // weight(1) gives the scrolling column all the height left after ConsentRow, so
                // the row stays pinned at the bottom while the text above it scrolls.
                val scrollModifier = Scrolling.verticalScroll(
                    ColumnScopes.weight(root, 1.0f), Scrolling.rememberScrollState(composer),
                )
                val innerPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocals = composer.currentCompositionLocalMap()
                val innerModifier = ModifierMaterializer.materialize(composer, scrollModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeUtil.applySetter(composer, innerPolicy, setMeasurePolicy)
                RuntimeUtil.applySetter(composer, innerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    TextHelpers.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                RuntimeUtil.applySetter(composer, innerModifier, setModifier)
                // The header box spans the full width below the status bar, centering the image
                // and placing the close button at its top end.
                val headerModifier = LayoutElements.statusBarsPadding(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0f))
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap()
                val boxModifier = ModifierMaterializer.materialize(composer, headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeUtil.applySetter(composer, boxPolicy, setMeasurePolicy)
                RuntimeUtil.applySetter(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    TextHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                RuntimeUtil.applySetter(composer, boxModifier, setModifier)
                val boxScope = layout.BoxScopes.instance
                Images.image(
                    CommonUtil.painterResource(2131230810, 0, composer), "image",
                    boxScope.align(root, Alignments.center), null, null, 0.0f, null, composer, 48, 120,
                )
                composer.startReplaceGroup(-823578822)
                // 0xe masks actionListener, which is the first parameter here, and 4 means it
                // changed. The close and link wrappers are rebuilt only then.
                val listenerBits = dirty and 0xe
                val closeInvalid = listenerBits == 4
                var close = composer.rememberedValue()
                val empty = Composer.Empty
                if (closeInvalid || close === empty) {
                    close = ListenerAction(4, actionListener)
                    composer.updateRememberedValue(close)
                }
                val onClose = close as () -> Unit
                composer.endNodeOrGroup(false)
                val closeModifier = boxScope.align(root, Alignments.topEnd)
                val padding = 16f
                // The close button sits at the box's top end with 16 padding. The trailing 0
                // leaves all of its change bits unknown, so it compares its own inputs.
                CloseIconButton(onClose, layout.LayoutModifiers.padding(closeModifier, padding), 0L, composer, 0)
                composer.endNodeOrGroup(true)
                // Title is 32 sp on a 38 sp line in bold, padded 24 at the sides and 16 on top,
                // with no bottom padding.
                val title = helpers.ScreenHelpers.stringResource(2131820615, composer)
                val titleSize = TextUnits.sp(32)
                val titleLineHeight = TextUnits.sp(38)
                val titleStyle = TextStyle(textColor, titleSize, bold, 0L, 0, titleLineHeight, 16646136)
                val titleWidth = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0f)
                val horizontal = 24f
                TextElements.text(
                    title, layout.LayoutModifiers.padding(titleWidth, horizontal, padding, horizontal, 0.0f, 8),
                    0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65532,
                )
                val introModifier = layout.LayoutModifiers.padding(
                    androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0f), horizontal, padding, horizontal, 0.0f, 8,
                )
                // The segments join into one text. The leading " " and "\n\n" prefixes provide the
                // spacing and paragraph breaks between resources, and each segment carries either
                // boldStyle or null for the plain body style.
                SegmentedText.render(
                    listOf(
                        TextSegment(helpers.ScreenHelpers.stringResource(2131820608, composer), null, 6),
                        TextSegment(MiscHelpers.concat(" ", helpers.ScreenHelpers.stringResource(2131820609, composer)), boldStyle, 4),
                        TextSegment(MiscHelpers.concat("\n\n", helpers.ScreenHelpers.stringResource(2131820610, composer)), boldStyle, 4),
                        TextSegment(MiscHelpers.concat("\n\n", helpers.ScreenHelpers.stringResource(2131820611, composer)), null, 6),
                    ),
                    introModifier, bodyStyle, 0, 0, composer, 0, 24,
                )
                val detailsModifier = layout.LayoutModifiers.padding(
                    androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0f), horizontal, padding, horizontal, horizontal,
                )
                val first = TextSegment(helpers.ScreenHelpers.stringResource(2131820602, composer), boldStyle, 4)
                val second = TextSegment(MiscHelpers.concat("\n\n", helpers.ScreenHelpers.stringResource(2131820603, composer)), null, 6)
                val third = TextSegment(MiscHelpers.concat(" ", helpers.ScreenHelpers.stringResource(2131820604, composer)), boldStyle, 4)
                val fourth = TextSegment(MiscHelpers.concat(" ", helpers.ScreenHelpers.stringResource(2131820605, composer)), null, 6)
                val fifth = TextSegment(MiscHelpers.concat("\n\n", helpers.ScreenHelpers.stringResource(2131820606, composer)), boldStyle, 4)
                val sixth = TextSegment(
                    TextHelpers.concat3("\n\n", helpers.ScreenHelpers.stringResource(2131820607, composer), " "), null, 6,
                )
                val linkText = helpers.ScreenHelpers.stringResource(2131820614, composer)
                composer.startReplaceGroup(-788229346)
                val linkInvalid = listenerBits == 4
                var link = composer.rememberedValue()
                if (linkInvalid || link === empty) {
                    link = ListenerAction(5, actionListener)
                    composer.updateRememberedValue(link)
                }
                val onLinkClick = link as () -> Unit
                composer.endNodeOrGroup(false)
                // The link segment carries the remembered click callback instead of the trailing
                // int that the other segments use, and a closing "." segment follows it.
                val linkSegment = TextSegment(linkText, linkStyle, onLinkClick)
                val period = TextSegment(".", null, 6)
                SegmentedText.render(
                    listOf(first, second, third, fourth, fifth, sixth, linkSegment, period),
                    detailsModifier, bodyStyle, 0, 0, composer, 0, 24,
                )
                // Closes the scrolling inner column before ConsentRow, so the row sits outside the
                // scroll area.
                composer.endNodeOrGroup(true)
                // shl 9 moves actionListener's bits from this function's first slot (bits 1-3)
                // into ConsentRow's fourth slot (bits 10-12). The other slots stay 0, so
                // ConsentRow compares those parameters itself.
                ConsentRow(
                    state.boolean,
                    helpers.ScreenHelpers.stringResource(2131820613, composer),
                    helpers.ScreenHelpers.stringResource(2131820612, composer),
                    actionListener,
                    LayoutElements.navigationBarsPadding(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0f)),
                    composer,
                    (dirty shl 9) and 0x1c00,
                )
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ScreenRestart(actionListener, state, changed)
            }
        }

        // Entry composable for consent. It fetches ConsentViewModel from the current
        // ViewModelStoreOwner and throws when none is provided. It turns the view model's state
        // flow into lifecycle-aware state and passes the current ConsentState and a remembered
        // action handler to ConsentContent. ConsentEffects runs alongside it with the navigator.
        // Only navigator is tracked, so a recomposition with an equal navigator can be skipped.
        @JvmStatic
        public fun ConsentScreen(navigator: ConsentNavigator, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1716460605)
            val dirty = (if (composer.changed(navigator)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(1890788296)
                val owner = OwnerLocals.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = Factories.create(owner, composer)
                composer.startReplaceableGroup(1729797275)
                // Owners that have a default factory contribute their creation extras; other
                // owners fall back to CreationExtras.Empty.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val model = ViewModels.obtain(ConsentViewModel::class.java, owner, factory, extras, composer)
                composer.endNodeOrGroup(false)
                composer.endNodeOrGroup(false)
                val viewModel = model as ConsentViewModel
                val state = collectAsStateWithLifecycle(viewModel.readOnlyState, composer)
                val listener = composables.AppComposables.rememberActionHandler(viewModel, composer)
                val value = state.value as ConsentState
                ConsentContent(listener as (Any?) -> Unit, value, composer, 0)
                // shl 3 moves the navigator's bits from this function's first slot into the second
                // slot, where ConsentEffects expects navigator.
                ConsentEffects(viewModel, navigator, composer, (dirty shl 3) and 0x70)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = NavigatorRestart(navigator, changed, 13)
            }
        }

        // Returns null only when the key is missing. A present key whose value is not an object
        // still throws JSONException.
        @JvmStatic
        @Throws(JSONException::class)
        public fun getJsonObjectOrNull(json: JSONObject, key: String): JSONObject? {
            if (json.has(key)) {
                return json.getJSONObject(key)
            }
            return null
        }

        // Draws a pill-shaped row on the surface-variant color with corners rounded 52 and padding
        // of 12 horizontally and 8 vertically. The row holds the icon, a 4-wide gap, and the
        // resolved text at 14 sp medium weight on a 17 sp line.
        @JvmStatic
        public fun InfoChip(text: UiText, iconRes: Int, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1139094662)
            // 0x180 fixes the modifier slot as static, so only text and iconRes decide whether the
            // body is skipped.
            val dirty = changed or (if (composer.changedInstance(text)) 4 else 2) or
                (if (composer.changed(iconRes)) 32 else 16) or 0x180
            val currentModifier: Modifier?
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentModifier = modifier
            } else {
                currentModifier = EmptyModifier.INSTANCE
                val chipModifier = layout.LayoutModifiers.padding(
                    uimodifier.Backgrounds.background(currentModifier, AppColors.surfaceVariant, Shapes.rounded(52f)), 12f, 8f,
                )
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, chipModifier)
                val constructor = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeUtil.applySetter(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                RuntimeUtil.applySetter(composer, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    TextHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeUtil.applySetter(composer, materialized, NodeSetters.setModifier)
                // (dirty shr 3) and 0xe moves iconRes's change bits into painterResource's first
                // slot.
                IconElements.icon(CommonUtil.painterResource(iconRes, (dirty shr 3) and 0xe, composer), null, composer, 432)
                LayoutElements.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(currentModifier, 4f))
                val label = text.resolve(composer)
                val medium = FontWeightSpec.MEDIUM
                val fontSize = TextUnits.sp(14)
                val lineHeight = TextUnits.sp(17)
                val textColor = AppColors.textPrimary
                TextElements.text(
                    label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle(textColor, fontSize, medium, 0L, 0, lineHeight, 16646136), composer, 0, 0, 65534,
                )
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = RestartCall(iconRes, changed, 16, currentModifier, text)
            }
        }

        // Returns null only when the key is missing. A present value is coerced by getString, so
        // the number 5 comes back as "5".
        @JvmStatic
        @Throws(JSONException::class)
        public fun getStringOrNull(json: JSONObject, key: String): String? {
            if (json.has(key)) {
                return json.getString(key)
            }
            return null
        }

        // A 32-unit CircleButton whose content lambda draws the close icon with currentTint. On
        // the path that runs the body, currentTint is set to PackedColor.UNSPECIFIED.
        @JvmStatic
        public fun CloseIconButton(onClick: () -> Unit, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) {
            composer.startRestartGroup(35438093)
            val dirty = changed or (if (composer.changedInstance(onClick)) 4 else 2) or
                (if (composer.changed(modifier)) 32 else 16) or 0x180
            var currentTint = tint
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                currentTint = PackedColor.UNSPECIFIED
                // 0xc00180 marks CircleButton's size and content slots static. The defaults value
                // 120 includes bits 8 and 0x10, so enabled becomes true and the content color
                // becomes UNSPECIFIED.
                CircleButton(
                    onClick, modifier, 32f, false, 0L, null, null,
                    LambdaFactory.composableLambda(961484040, CloseIcon(currentTint), composer), composer,
                    (dirty and 0xe) or 0xc00180 or (dirty and 0x70), 120,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = CloseButtonRestart(onClick, modifier, currentTint, changed, 1)
            }
        }

        // Mirrors ConsentScreen for QuestionViewModel, with a different order: the action handler
        // is remembered before the state is collected, and QuestionEffects is composed before
        // QuestionContent.
        @JvmStatic
        public fun QuestionScreen(navigator: QuestionNavigator, composer: Composer, changed: Int) {
            composer.startRestartGroup(635594108)
            val dirty = (if (composer.changed(navigator)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(1890788296)
                val owner = OwnerLocals.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = Factories.create(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val model = ViewModels.obtain(QuestionViewModel::class.java, owner, factory, extras, composer)
                composer.endNodeOrGroup(false)
                composer.endNodeOrGroup(false)
                val viewModel = model as QuestionViewModel
                val listener = composables.AppComposables.rememberActionHandler(viewModel, composer)
                val state = collectAsStateWithLifecycle(viewModel.readOnlyState, composer)
                QuestionEffects(viewModel, navigator, composer, (dirty shl 3) and 0x70)
                // The cast to QuestionState relies on the view model's state flow holding that
                // type; any other value throws ClassCastException here.
                QuestionContent(state.value as QuestionState, listener as (Any?) -> Unit, composer, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = NavigatorRestart(navigator, changed, 15)
            }
        }

        // Lays out the question screen inside safe-drawing padding. It shows a top bar with a back
        // action, then the title after a spacer of 24 on compact screens or 96 otherwise. An
        // illustration takes the remaining height through weight(1). Below it comes a column of
        // 311-wide option buttons spaced 12 apart, and a final 10-unit spacer.
        @JvmStatic
        public fun QuestionContent(
            state: QuestionState,
            actionListener: (Any?) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1920406658)
            val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
                (if (composer.changedInstance(actionListener)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val centerHorizontally = Alignments.centerHorizontally
                val root = EmptyModifier.INSTANCE
                val screenModifier = LayoutElements.safeDrawingPadding(androidx.compose.foundation.layout.SizeModifiers.fillMaxSize)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, screenModifier)
                val constructor = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeUtil.applySetter(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocalMap
                RuntimeUtil.applySetter(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    TextHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeUtil.applySetter(composer, columnModifier, setModifier)
                val topBar = TopBarConfig(true, TopBarAction(6), null, 4)
                val topBarModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0f)
                composer.startReplaceGroup(-734082881)
                // 0x70 masks actionListener, the second parameter here, and 32 means it changed.
                // The same test gates every remembered callback below.
                val listenerBits = dirty and 0x70
                val backInvalid = listenerBits == 32
                var back = composer.rememberedValue()
                val empty = Composer.Empty
                if (backInvalid || back === empty) {
                    back = ListenerAction(9, actionListener)
                    composer.updateRememberedValue(back)
                }
                val onBack = back as () -> Unit
                composer.endNodeOrGroup(false)
                Scaffolding.topBar(topBarModifier, onBack, null, topBar, composer, 4102, 4)
                val title = MiscHelpers.spacerThenString(
                    root, if (helpers.ScreenHelpers.isCompactScreen(composer)) 24f else 96f, composer, 2131820904, composer,
                )
                val textColor = AppColors.textPrimary
                val bold = FontWeightSpec.BOLD
                val fontSize = TextUnits.sp(28)
                val lineHeight = TextUnits.sp(32)
                // Title is 28 sp bold on a 32 sp line, padded 40 at the sides and filling the
                // width.
                val titleStyle = TextStyle(textColor, fontSize, bold, 0L, 3, lineHeight, 16613368)
                TextElements.text(
                    title,
                    androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(layout.LayoutModifiers.padding(root, 40f, 0.0f, 2), 1.0f),
                    0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532,
                )
                LayoutElements.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(root, 49f))
                val center = Alignments.center
                // The illustration box fills the width and takes weight 1, so it absorbs whatever
                // height the title and options leave over.
                LayoutElements.box(
                    ColumnScopes.weight(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0f), 1.0f), center,
                    QuestionIllustration.INSTANCE, composer, 3120, 4,
                )
                LayoutElements.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(root, 46f))
                val spacing = Arrangements.spacedBy(12f)
                val optionsWidth = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0f)
                val optionsPolicy = ColumnPolicies.columnPolicy(spacing, centerHorizontally, composer, 54)
                val optionsKeyHash = composer.compoundKeyHash
                val optionsLocals = composer.currentCompositionLocalMap()
                val optionsModifier = ModifierMaterializer.materialize(composer, optionsWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeUtil.applySetter(composer, optionsPolicy, setMeasurePolicy)
                RuntimeUtil.applySetter(composer, optionsLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != optionsKeyHash) {
                    TextHelpers.applyKeyHash(optionsKeyHash, composer, optionsKeyHash, setKeyHash)
                }
                RuntimeUtil.applySetter(composer, optionsModifier, setModifier)
                composer.startReplaceGroup(1244478791)
                // Each option gets its own replace group in iteration order, so its remembered
                // click slot is tied to its position in the list. The callback is rebuilt when the
                // option instance at that position changes or the listener changes.
                for (option in state.options as List<OptionItem>) {
                    composer.startReplaceGroup(1567235772)
                    val listenerInvalid = listenerBits == 32
                    val clickInvalid = composer.changedInstance(option) or listenerInvalid
                    var click = composer.rememberedValue()
                    if (clickInvalid || click === empty) {
                        click = OptionClick(actionListener, option, 1)
                        composer.updateRememberedValue(click)
                    }
                    val onOptionClick = click as () -> Unit
                    composer.endNodeOrGroup(false)
                    // 392 is 0x188: it marks the width modifier's slot static and sets the
                    // stability bit for the option. OptionButton still compares data and onClick
                    // itself.
                    OptionButton(option, onOptionClick, androidx.compose.foundation.layout.SizeModifiers.width(root, 311f), composer, 392)
                }
                composer.endNodeOrGroup(false)
                composer.endNodeOrGroup(true)
                LayoutElements.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(root, 10f))
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ScreenRestart(state, changed, 15, actionListener)
            }
        }

        // Requires a declared size of exactly 4 and treats any nonzero int as true. Unlike
        // readBooleanObject, a size of 0 throws instead of returning null.
        @JvmStatic
        public fun readBoolean(header: Int, parcel: Parcel): Boolean {
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt() != 0
        }

        // Connects the view model's event stream to navigation. A remembered
        // ConsentNavigationEffect, built from the context and the navigator, handles each event. A
        // ConsentEventCollector runs it against viewModel.events with the lifecycle owner and the
        // STARTED minimum. A ConsentDisposeAction for the view model is passed to
        // Scaffolding.backHandler with false as its first argument. Each wrapper is rebuilt only
        // when an input it captured changes.
        @JvmStatic
        public fun ConsentEffects(
            viewModel: ConsentViewModel,
            navigator: ConsentNavigator,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1161816738)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // Bit 0x40 of changed switches the navigator comparison from equality to instance
                // identity, as bit 8 does for text in AppButton.
                val navigatorChanged = if ((changed and 0x40) == 0) {
                    composer.changed(navigator)
                } else {
                    composer.changedInstance(navigator)
                }
                dirty = dirty or (if (navigatorChanged) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(LocalContext) as Context
                composer.startReplaceGroup(2092790498)
                val contextChanged = composer.changedInstance(context)
                // The effect is rebuilt when the navigator's slot reads 32, when its 0x40 bit is
                // set and the instance differs, or when the context instance changes.
                val effectInvalid = ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composer.changedInstance(navigator)) or
                    contextChanged
                var effect = composer.rememberedValue()
                val empty = Composer.Empty
                if (effectInvalid || effect === empty) {
                    effect = ConsentNavigationEffect(context, navigator, null)
                    composer.updateRememberedValue(effect)
                }
                val onEvent = effect as Function2<Any?, Any?, Any?>
                composer.endNodeOrGroup(false)
                composer.startReplaceGroup(-702187004)
                val lifecycleOwner = composer.consume(LifecycleLocals.OWNER) as LifecycleOwner
                val minActiveState = Lifecycle.State.STARTED
                val unit = Unit
                composer.startReplaceGroup(-1472233675)
                val events = viewModel.events
                // All the change checks run on every composition, keeping slot reads aligned. A
                // change in the events, the owner, the minimum state or the effect rebuilds the
                // collector.
                val ownerChanged = composer.changedInstance(events) or composer.changedInstance(lifecycleOwner)
                val collectorInvalid = composer.changed(minActiveState) or ownerChanged or composer.changedInstance(onEvent)
                var collector = composer.rememberedValue()
                if (collectorInvalid || collector === empty) {
                    collector = ConsentEventCollector(events, lifecycleOwner, onEvent, null)
                    composer.updateRememberedValue(collector)
                }
                val collectBlock = collector as Function2<Any?, Any?, Any?>
                composer.endNodeOrGroup(false)
                InlineHelpers.effectThenReplace(unit, collectBlock, composer, false, 2092798191)
                // The dispose action captures only the view model, so it is rebuilt exactly when
                // the view model instance changes.
                val viewModelChanged = composer.changedInstance(viewModel)
                var dispose = composer.rememberedValue()
                if (viewModelChanged || dispose === empty) {
                    dispose = ConsentDisposeAction(viewModel, 0)
                    composer.updateRememberedValue(dispose)
                }
                val onDispose = dispose as () -> Unit
                composer.endNodeOrGroup(false)
                Scaffolding.backHandler(false, onDispose, composer, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = RestartCall(viewModel, changed, 21, navigator)
            }
        }

        // A size of 0 stands for a null field; any other size must be exactly 4, and any nonzero
        // int reads as true.
        @JvmStatic
        public fun readBooleanObject(header: Int, parcel: Parcel): Boolean? {
            val size = readSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 4)
            return parcel.readInt() != 0
        }

        // Same event wiring as ConsentEffects, except that the navigation effect captures only the
        // navigator and no context.
        @JvmStatic
        public fun QuestionEffects(
            viewModel: QuestionViewModel,
            navigator: QuestionNavigator,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(711800201)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                val navigatorChanged = if ((changed and 0x40) == 0) {
                    composer.changed(navigator)
                } else {
                    composer.changedInstance(navigator)
                }
                dirty = dirty or (if (navigatorChanged) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(17982572)
                // The double negation reduces to: the navigator's slot is 32, or its 0x40 bit is
                // set and changedInstance(navigator) is true. This is ConsentEffects' test without
                // the context term.
                val effectInvalid = !((dirty and 0x70) != 32 &&
                    ((dirty and 0x40) == 0 || !composer.changedInstance(navigator)))
                var effect = composer.rememberedValue()
                val empty = Composer.Empty
                if (effectInvalid || effect === empty) {
                    effect = QuestionNavigationEffect(navigator, null)
                    composer.updateRememberedValue(effect)
                }
                val onEvent = effect as Function2<Any?, Any?, Any?>
                composer.endNodeOrGroup(false)
                composer.startReplaceGroup(-702187004)
                val lifecycleOwner = composer.consume(LifecycleLocals.OWNER) as LifecycleOwner
                val minActiveState = Lifecycle.State.STARTED
                val unit = Unit
                composer.startReplaceGroup(-1472233675)
                val events = viewModel.events
                val ownerChanged = composer.changedInstance(events) or composer.changedInstance(lifecycleOwner)
                val collectorInvalid = composer.changed(minActiveState) or ownerChanged or composer.changedInstance(onEvent)
                var collector = composer.rememberedValue()
                if (collectorInvalid || collector === empty) {
                    collector = QuestionEventCollector(events, lifecycleOwner, onEvent, null)
                    composer.updateRememberedValue(collector)
                }
                val collectBlock = collector as Function2<Any?, Any?, Any?>
                composer.endNodeOrGroup(false)
                InlineHelpers.effectThenReplace(unit, collectBlock, composer, false, 17991545)
                val viewModelChanged = composer.changedInstance(viewModel)
                var dispose = composer.rememberedValue()
                if (viewModelChanged || dispose === empty) {
                    dispose = QuestionDisposeAction(viewModel, 0)
                    composer.updateRememberedValue(dispose)
                }
                val onDispose = dispose as () -> Unit
                composer.endNodeOrGroup(false)
                Scaffolding.backHandler(false, onDispose, composer, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = RestartCall(viewModel, changed, 24, navigator)
            }
        }

        // Present values must be 8 bytes wide. A size of 0 gives null, and any other size throws
        // ParseException from checkSize.
        @JvmStatic
        public fun readDoubleObject(header: Int, parcel: Parcel): Double? {
            val size = readSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 8)
            return parcel.readDouble()
        }

        // Shows a section title, a 12 gap, and a 100-high, full-width crossfade of profilesSection
        // whose items are drawn by ProfileItemContent with the listener and the compact flag. The
        // title receives !compact as its flag. The key function is remembered once for the call
        // site, because SectionKeyFactory captures nothing that changes.
        @JvmStatic
        public fun ProfilesSection(
            profilesSection: ProfileList,
            compact: Boolean,
            actionListener: (Any?) -> Unit,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-20480295)
            val dirty = changed or (if (composer.changed(profilesSection)) 4 else 2) or
                (if (composer.changed(compact)) 32 else 16) or
                (if (composer.changedInstance(actionListener)) 256 else 128)
            // 0x493 selects the force bit and the low bits of the first three slots. 1170 means
            // the section, compact and the listener are all unchanged; modifier is not part of the
            // test.
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val fullWidth = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(modifier, 1.0f)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, fullWidth)
                val constructor = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeUtil.applySetter(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                RuntimeUtil.applySetter(composer, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    TextHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeUtil.applySetter(composer, materialized, NodeSetters.setModifier)
                val title = helpers.ScreenHelpers.stringResource(2131821081, composer)
                val root = EmptyModifier.INSTANCE
                Controls.sectionTitle(
                    title, !compact, layout.LayoutModifiers.padding(root, 8f, 0.0f, 2), 0L, composer, 384,
                )
                LayoutElements.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(root, 12f))
                val listModifier = androidx.compose.foundation.layout.SizeModifiers.height(
                    androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0f), 100f,
                )
                composer.startReplaceGroup(343748286)
                var keyFactory = composer.rememberedValue()
                if (keyFactory === Composer.Empty) {
                    keyFactory = SectionKeyFactory(11)
                    composer.updateRememberedValue(keyFactory)
                }
                val itemKey = keyFactory as (Any?) -> Any?
                composer.endNodeOrGroup(false)
                // (dirty and 0xe) forwards the section's change bits to the crossfade's first
                // slot, and 0x301b0 marks its modifier, key and content slots static.
                com.google.common.util.concurrent.ComposeUtils.contentCrossfade(
                    profilesSection, listModifier, itemKey, null, null,
                    LambdaFactory.composableLambda(-724122945, ProfileItemContent(0, actionListener, compact), composer),
                    composer, (dirty and 0xe) or 0x301b0, 24,
                )
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ProfilesRestart(profilesSection, compact, actionListener, modifier, changed, 1)
            }
        }

        // Requires a declared size of exactly 4, then reads the float at the current position.
        @JvmStatic
        public fun readFloat(header: Int, parcel: Parcel): Float {
            readAndCheckSize(parcel, header, 4)
            return parcel.readFloat()
        }

        // Renders content in a circle of the given size. It provides contentColor as the local
        // content color, then composes CircleButtonContent with the modifier, size, a remembered
        // interaction source, enabled and onClick. Default bits: 2 sets modifier to empty, 8 sets
        // enabled to true, and 0x10 sets the color to UNSPECIFIED. Whenever the body runs,
        // alignment becomes center and interactionSource becomes the remembered one.
        @JvmStatic
        public fun CircleButton(
            onClick: () -> Unit,
            modifier: Modifier?,
            size: Float,
            enabled: Boolean,
            contentColor: Long,
            alignment: Alignment?,
            interactionSource: MutableInteractionSource?,
            content: ComposableBlock,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1037887342)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(size)) 256 else 128)
            }
            val enabledDefault = defaults and 8
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 2048 else 1024)
            }
            val colorDefault = defaults and 0x10
            if (colorDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(contentColor)) 16384 else 8192)
            }
            // 0x1b0000 marks the alignment and interactionSource slots static, since the values
            // passed for them are replaced inside the body.
            val withDefaults = dirty or 0x1b0000
            var currentEnabled = enabled
            var currentColor = contentColor
            val currentAlignment: Alignment?
            val currentSource: MutableInteractionSource?
            val dirtyAll = if ((0xc00000 and changed) == 0) {
                withDefaults or (if (composer.changedInstance(content)) 8388608 else 4194304)
            } else {
                withDefaults
            }
            // 0x492493 selects the force bit and the low bit of all eight slots. 4793490 means
            // every parameter is unchanged.
            if ((dirtyAll and 0x492493) == 4793490 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentAlignment = alignment
                currentSource = interactionSource
            } else {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.INSTANCE
                }
                if (enabledDefault != 0) {
                    currentEnabled = true
                }
                if (colorDefault != 0) {
                    currentColor = PackedColor.UNSPECIFIED
                }
                currentAlignment = Alignments.center
                composer.startReplaceGroup(480026189)
                // The interaction source is created once for this call site, so press state
                // carries over across recompositions.
                var source = composer.rememberedValue()
                if (source === Composer.Empty) {
                    source = MutableInteractionSource()
                    composer.updateRememberedValue(source)
                }
                currentSource = source as MutableInteractionSource
                composer.endNodeOrGroup(false)
                RuntimeUtil.provideLocal(
                    ContentLocals.CONTENT_COLOR.provides(PackedColor(currentColor)),
                    LambdaFactory.composableLambda(
                        1279368146,
                        CircleButtonContent(currentModifier, size, currentSource, currentEnabled, onClick, content),
                        composer,
                    ),
                    composer,
                    56,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = CircleButtonRestart(
                    onClick, currentModifier, size, currentEnabled, currentColor, currentAlignment,
                    currentSource, content, changed, defaults,
                )
            }
        }

        // Reads a strong binder from a variable-size field, then seeks to the field's declared
        // end. A size of 0 gives null.
        @JvmStatic
        public fun readIBinder(header: Int, parcel: Parcel): IBinder? {
            val size = readSize(header, parcel)
            val position = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val binder = parcel.readStrongBinder()
            parcel.setDataPosition(position + size)
            return binder
        }

        // Lays out a header row: a 16 gap, the logo image, and a weighted spacer that pushes the
        // rest to the end. Next comes an optional back button with an 8 gap, shown only when
        // hideBackButton is false. Last are a 32 continue CircleButton and a 12 end gap. Both
        // callbacks wrap actionListener and are rebuilt only when its slot reads 32.
        @JvmStatic
        public fun Header(
            hideBackButton: Boolean,
            actionListener: (Any?) -> Unit,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1502880739)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(hideBackButton)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(actionListener)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            // 0x93 selects the force bit and the low bits of the first three slots. 146 means
            // hideBackButton, the listener and the modifier are all unchanged.
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val root = EmptyModifier.INSTANCE
                if (modifierDefault != 0) {
                    currentModifier = root
                }
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, currentModifier)
                val constructor = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeUtil.applySetter(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                RuntimeUtil.applySetter(composer, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    TextHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeUtil.applySetter(composer, materialized, NodeSetters.setModifier)
                val rowScope = RowScopeImpl.INSTANCE
                LayoutElements.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(root, 16f))
                Images.image(
                    CommonUtil.painterResource(2131231055, 0, composer), "Snapvale logo", null, null, null, 0.0f, null,
                    composer, 48, 124,
                )
                LayoutElements.spacer(composer, rowScope.weightModifier())
                composer.startReplaceGroup(-176209460)
                val empty = Composer.Empty
                // The back button lives in its own replace group, so toggling hideBackButton adds
                // or removes its slots without shifting the continue callback's remembered slot.
                if (!hideBackButton) {
                    composer.startReplaceGroup(-176207869)
                    val backInvalid = (dirty and 0x70) == 32
                    var back = composer.rememberedValue()
                    if (backInvalid || back === empty) {
                        back = BackAction(29, actionListener)
                        composer.updateRememberedValue(back)
                    }
                    val onBack = back as () -> Unit
                    composer.endNodeOrGroup(false)
                    HeaderParts.backButton(onBack, null, composer, 0)
                    LayoutElements.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(root, 8f))
                }
                composer.endNodeOrGroup(false)
                composer.startReplaceGroup(-176202968)
                val continueInvalid = (dirty and 0x70) == 32
                var next = composer.rememberedValue()
                if (continueInvalid || next === empty) {
                    next = ListenerAction(0, actionListener)
                    composer.updateRememberedValue(next)
                }
                val onContinue = next as () -> Unit
                composer.endNodeOrGroup(false)
                // 12583296 is 0xC00180, marking the size and content slots static. The defaults
                // value 122 includes bits 2, 8 and 0x10, so the modifier is empty, enabled is true
                // and the color is UNSPECIFIED.
                CircleButton(onContinue, null, 32f, false, 0L, null, null, ContinueLabel.INSTANCE, composer, 12583296, 122)
                LayoutElements.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(root, 12f))
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = HeaderRestart(hideBackButton, actionListener, currentModifier, changed, defaults)
            }
        }

        // Requires a declared size of exactly 4, then reads the int at the current position.
        @JvmStatic
        public fun readInt(header: Int, parcel: Parcel): Int {
            readAndCheckSize(parcel, header, 4)
            return parcel.readInt()
        }

        // Draws a square card of the given size on a placeholder background, clipped to corners
        // rounded 8, and clickable through a remembered wrapper around onClick. The result type
        // picks an ImageSpec. Success shows the preview URL, or the full URL when the preview is
        // empty. Failure, pending and queued show originalPhotoUri with 8.0 and different
        // overlays. Changes between specs crossfade, keyed by the remembered ImageKeyFactory
        // function.
        @JvmStatic
        public fun ResultCard(
            result: GenerationResult,
            originalPhotoUri: Uri,
            size: Float,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1157621347)
            var dirty = (if (composer.changedInstance(result)) 4 else 2) or changed or
                (if (composer.changedInstance(originalPhotoUri)) 32 else 16)
            // size is judged only from the caller's bits. When they are unknown its slot stays 0,
            // the 1170 test below fails, and the card recomposes.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val sized = androidx.compose.foundation.layout.SizeModifiers.size(EmptyModifier.INSTANCE, size)
                val placeholder = AppColors.placeholder
                val corner = 8f
                val clipped = clipToShape(
                    uimodifier.Backgrounds.background(sized, placeholder, Shapes.rounded(corner)), Shapes.rounded(corner),
                )
                composer.startReplaceGroup(197753040)
                // 0x1c00 masks onClick, the fourth parameter, and 2048 means it changed, which
                // rebuilds the click wrapper.
                val clickInvalid = (dirty and 0x1c00) == 2048
                var click = composer.rememberedValue()
                val empty = Composer.Empty
                if (clickInvalid || click === empty) {
                    click = ClickAction(5, onClick)
                    composer.updateRememberedValue(click)
                }
                val onCardClick = click as () -> Unit
                composer.endNodeOrGroup(false)
                val clickable = uimodifier.Clickables.clickable(clipped, false, null, onCardClick, 7)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, clickable)
                val constructor = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeUtil.applySetter(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                RuntimeUtil.applySetter(composer, locals, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    TextHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeUtil.applySetter(composer, materialized, NodeSetters.setModifier)
                val imageSpec: ImageSpec
                if (result is GenerationSuccess) {
                    val preview = result.previewUrl
                    // An empty previewUrl falls back to url; a non-empty preview is always
                    // preferred.
                    val uri = Uri.parse(if (preview.length == 0) result.url else preview)
                    val overlay = PackedColor.UNSPECIFIED
                    imageSpec = ImageSpec(uri, 0.0f, overlay, 1.0f)
                } else if (result is GenerationFailed) {
                    // Failure adds the highlight color at 20% alpha over the original photo, while
                    // pending and queued use black at 1%. Queued also passes 0.5 as the last
                    // argument instead of 1.0.
                    imageSpec = ImageSpec(originalPhotoUri, 8.0f, PackedColor.withAlpha(0.2f, AppColors.highlight), 1.0f)
                } else if (result is GenerationPending) {
                    imageSpec = ImageSpec(originalPhotoUri, 8.0f, PackedColor.withAlpha(0.01f, PackedColor.BLACK), 1.0f)
                } else {
                    // Any GenerationResult subtype other than the four handled here throws
                    // NoWhenBranchMatchedException.
                    if (result !is GenerationQueued) {
                        throw NoWhenBranchMatchedException()
                    }
                    imageSpec = ImageSpec(originalPhotoUri, 8.0f, PackedColor.withAlpha(0.01f, PackedColor.BLACK), 0.5f)
                }
                composer.startReplaceGroup(-119083800)
                var keyFactory = composer.rememberedValue()
                // The key function captures nothing, so it is created once for the call site and
                // reused.
                if (keyFactory === empty) {
                    keyFactory = ImageKeyFactory(23)
                    composer.updateRememberedValue(keyFactory)
                }
                val imageKey = keyFactory as (Any?) -> Any?
                composer.endNodeOrGroup(false)
                com.google.common.util.concurrent.ComposeUtils.contentCrossfade(
                    imageSpec, null, imageKey, null, null, ResultImageContent.INSTANCE, composer, 196992, 26,
                )
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ResultCardRestart(result, originalPhotoUri, size, onClick, changed)
            }
        }

        // A size of 0 gives null; otherwise the size must be exactly 4.
        @JvmStatic
        public fun readIntegerObject(header: Int, parcel: Parcel): Int? {
            val size = readSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 4)
            return parcel.readInt()
        }

        // Draws a 72-high button with corners rounded 24 and padding of 20 horizontally and 24
        // vertically on the surface color. A selected option switches both its content color and
        // its 2-wide border to the accent. An unselected option uses the primary text color and a
        // surface-colored border, which matches the container.
        @JvmStatic
        public fun OptionButton(data: OptionItem, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(215467)
            val dirty = changed or (if (composer.changedInstance(data)) 4 else 2) or
                (if (composer.changedInstance(onClick)) 32 else 16)
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val surface = AppColors.surface
                val colors = ButtonColorDefaults.colors(
                    surface, if (data.selected) AppColors.accent else AppColors.textPrimary, 0L, 0L, composer, 12,
                )
                val corner = 24f
                val shape = Shapes.rounded(corner)
                val border = Borders.stroke(2f, if (data.selected) AppColors.accent else surface)
                val horizontal = 20f
                val padding = PaddingSpec(horizontal, corner, horizontal, corner)
                // (dirty shr 3) and 0xe forwards onClick's bits from slot two into the button's
                // first slot. The other slots are marked static through 0x30c00180.
                Buttons.button(
                    onClick, androidx.compose.foundation.layout.SizeModifiers.height(modifier, 72f), true, shape, colors, border, padding,
                    LambdaFactory.composableLambda(-1115754866, OptionContent(data, 7), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x30c00180, 288,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = OptionRestart(data, onClick, modifier, changed, 3)
            }
        }

        // Requires a declared size of exactly 8, then reads the long at the current position.
        @JvmStatic
        public fun readLong(header: Int, parcel: Parcel): Long {
            readAndCheckSize(parcel, header, 8)
            return parcel.readLong()
        }

        // Shows the selected photos with a count line, then a 12-high progress bar, then labels
        // below it. The first label turns to the accent color from 4 selections and the second
        // from 8, so 5 selected gives accent followed by inactive. Two remembered int states start
        // at 0 and are handed to ProgressLabels, so values written there persist across
        // recompositions. The count text formats selectedCount with 10.
        @JvmStatic
        public fun PhotoProgress(
            selectedUserPhotos: List<*>,
            selectedCount: Int,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(125220444)
            // The constants 10, 4 and 8 also go through changed(), occupying slots three to five.
            // Once recorded, they compare as unchanged on later runs.
            val dirty = changed or (if (composer.changedInstance(selectedUserPhotos)) 4 else 2) or
                (if (composer.changed(selectedCount)) 32 else 16) or
                (if (composer.changed(10)) 256 else 128) or
                (if (composer.changed(4)) 2048 else 1024) or
                (if (composer.changed(8)) 16384 else 8192)
            // 0x12493 selects the force bit and the low bits of all five slots. 74898 means every
            // one is unchanged.
            if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val firstColor = if (selectedCount < 4) AppColors.inactive else AppColors.accent
                val secondColor = if (selectedCount < 8) AppColors.inactive else AppColors.accent
                composer.startReplaceGroup(2142542656)
                var firstState = composer.rememberedValue()
                val empty = Composer.Empty
                if (firstState === empty) {
                    firstState = RuntimeUtil.createIntState(0)
                    composer.updateRememberedValue(firstState)
                }
                val firstWidth = firstState as MutableIntState
                composer.endNodeOrGroup(false)
                composer.startReplaceGroup(2142544608)
                var secondState = composer.rememberedValue()
                if (secondState === empty) {
                    secondState = RuntimeUtil.createIntState(0)
                    composer.updateRememberedValue(secondState)
                }
                val secondWidth = secondState as MutableIntState
                composer.endNodeOrGroup(false)
                val labelSize = TextUnits.sp(14)
                val labelLineHeight = TextUnits.sp(20)
                val labelStyle = TextStyle(0L, labelSize, null, 0L, 3, labelLineHeight, 16613373)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                val constructor = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeUtil.applySetter(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocalMap
                RuntimeUtil.applySetter(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    TextHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeUtil.applySetter(composer, columnModifier, setModifier)
                val spaceBetween = Arrangements.spaceBetween
                val root = EmptyModifier.INSTANCE
                val horizontal = 24f
                val rowWidth = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(
                    layout.LayoutModifiers.padding(root, horizontal, 0.0f, 2), 1.0f,
                )
                val rowPolicy = RowPolicies.rowPolicy(spaceBetween, Alignments.top, composer, 6)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composer, rowWidth)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeUtil.applySetter(composer, rowPolicy, setMeasurePolicy)
                RuntimeUtil.applySetter(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    TextHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                RuntimeUtil.applySetter(composer, rowModifier, setModifier)
                val shifted = dirty shr 3
                // The photos keep slot one, while the bits of the constants 10, 4 and 8 move down
                // from slots three to five into photoStrip's slots two to four.
                HeaderParts.photoStrip(
                    selectedUserPhotos, null, composer,
                    (shifted and 0x1c00) or ((dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380)),
                )
                val countText = helpers.ScreenHelpers.stringResource(2131820664, arrayOf<Any?>(selectedCount, 10), composer)
                val medium = FontWeightSpec.MEDIUM
                val countSize = TextUnits.sp(16)
                val countLineHeight = TextUnits.sp(24)
                val textColor = AppColors.textPrimary
                TextElements.text(
                    countText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle(textColor, countSize, medium, 0L, 0, countLineHeight, 16646136), composer, 0, 0, 65534,
                )
                composer.endNodeOrGroup(true)
                // The bar box is padded 24 at the sides and 10 above, filling the width at a
                // height of 12. ProgressBar receives selectedCount directly.
                LayoutElements.box(
                    androidx.compose.foundation.layout.SizeModifiers.height(
                        androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(
                            layout.LayoutModifiers.padding(root, horizontal, 10f, horizontal, 0.0f, 8), 1.0f,
                        ),
                        12f,
                    ),
                    null, LambdaFactory.composableLambda(1771658256, ProgressBar(selectedCount), composer), composer, 3072, 6,
                )
                LayoutElements.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(root, 4f))
                LayoutElements.box(
                    layout.LayoutModifiers.padding(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0f), horizontal, 0.0f, 2),
                    null,
                    LambdaFactory.composableLambda(
                        731437241, ProgressLabels(labelStyle, firstColor, secondColor, firstWidth, secondWidth), composer,
                    ),
                    composer, 3078, 6,
                )
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = RestartCall(selectedCount, changed, 5, modifier, selectedUserPhotos)
            }
        }

        // A size of 0 gives null; otherwise the size must be exactly 8.
        @JvmStatic
        public fun readLongObject(header: Int, parcel: Parcel): Long? {
            val size = readSize(header, parcel)
            if (size == 0) {
                return null
            }
            checkSize(parcel, size, 8)
            return parcel.readLong()
        }

        /** Runs every migration, then every collected clean-up; clean-up failures are thrown together afterwards. */
        @JvmStatic
        public suspend fun runMigrations(migrations: List<*>, initializer: InitializerApi<Any?>) {
            val cleanUps = ArrayList<Any?>()
            // updateData runs the MigrationBlock, which receives the cleanUps list to fill. The
            // clean-ups therefore start only after updateData returns.
            initializer.updateData(MigrationBlock(migrations, cleanUps, null))
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    (cleanUp as suspend () -> Any?).invoke()
                } catch (e: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            val failure = cleanUpFailure
            if (failure != null) {
                // Thrown only after every clean-up has run, so the caller sees one exception
                // however many clean-ups failed.
                throw failure
            }
        }

        /** Reads the field size from the header, or from the next int when the header marks an extended size. */
        @JvmStatic
        public fun readSize(header: Int, parcel: Parcel): Int {
            // 0xffff.inv() is 0xFFFF0000, which is -65536, and an upper half of all ones marks the
            // extended form. Header 0x00100005 gives size 16 from its upper half, while 0xFFFF0005
            // takes its size from the int that follows.
            if ((header and 0xffff.inv()) != -65536) {
                return (header shr 16) and 0xffff
            }
            return parcel.readInt()
        }
    }
}
