@file:Suppress("OPT_IN_USAGE_ERROR")

package helpers

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.util.Base64
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import animated.AnimatedContents
import asyncimage.AsyncImages
import bannerstate.ActionBannerState
import bannerstate.InfoBannerState
import bannerstate.RestartState
import banners.BannerContent
import banners.BannerRestart
import billing.phaseList
import billing.subscriptionOffers
import billing.UiHelpers
import borders.BorderHelpers
import buttons.TextContent
import callbacks.ValueChangeCallback
import clicks.ClickLambda
import colors.BaseColors
import com.android.billingclient.api.ProductDetails
import checks.PlayServicesChecks
import com.google.android.gms.internal.firebase_auth_api.zzagt
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.common.base.VerifyException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.mlkit.common.MlKitException
import com.ramcosta.composedestinations.spec.DestinationSpec
import common.Utils
import app.chooseprofile.ContentLambda
import crashaccess.Reporters
import destinations.ScreenRestart
import dialogs.ContentRestart
import dialogs.DestinationRestart
import dialogs.RestartDialogBody
import editors.EditorRestart
import emoji.MetadataTable
import extras.EmptyExtras
import factories.FactoryProvider
import fontspec.Families
import fontspec.Weights
import foundationtext.KeyboardActionSet
import foundationtext.KeyboardSettings
import foundationtext.SwipeStateFactory
import foundationtext.SwipeStateRestorer
import groups.KeyHashes
import image.ImageViews
import imaging.SharedCache
import items.ListItem
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import kotlin.math.max
import kotlin.math.min
import kotlin.system.exitProcess
import lambdas.ComposableBlock
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxMeasure
import layout.ColumnMeasure
import layout.RowMeasure
import layout.RowScopeImpl
import layout.Spacers
import layoutui.ImageScales
import layoutui.PinnableLocals
import lazylayout.PinnableDisposeEffect
import lazylayout.PinnableEntry
import lazylayout.PinnableItemRestart
import lifecycleowner.LifecycleLocals
import loading.LoadingRestart
import lockbutton.LockButtonRestart
import logging.Loggers
import material.ButtonViews
import material.FieldDefaultsImpl
import material.OutlinedFields
import material.ProgressIndicators
import material.ScaffoldLayout
import material.SwipeBox
import material.SwipeDefaultsImpl
import material.SwitchViews
import material.TextElements
import node.NodeSetters
import nodeeditors.RemoteRowRestart
import nodeeditors.ValueChangeLambda
import nodes.BooleanNode
import nodes.DoubleNode
import nodes.LongNode
import nodes.StringNode
import ownerlocal.OwnerLocal
import palette.AppColors
import platform.UiLocals
import positions.ItemPosition
import prices.Price
import profileroute.ChooseProfileRoute
import profiles.SelectableProfile
import recaptcha.TaskContinuation
import recaptchaconfig.RecaptchaConfigHolder
import remoteconfig.ActionLambda
import remoteconfig.ConfigNavigator
import remoteconfig.EventHandler
import remoteconfig.EventsCollector
import remoteconfig.IconSingletons
import remoteconfig.RemoteConfigViewModel
import remoteconfig.RemoteValueContent
import remoteconfig.SaveButtonRestart
import remoteconfig.TopBarContent
import remoteconfig.TrailingContent
import remoteconfigstate.LoadedState
import remoteconfigstate.ScreenState
import repository.ItemComparator
import repository.ItemRepository
import veltenix.app.feature.veltenix.screens.chooseprofile.ChooseProfileInputParams
import resources.Painters
import restarts.TwoArgRestart
import restarts.ViewModelCallback
import runtime.*
import runtime.Effects
import runtime.RuntimeUtil
import savedargs.ArgsKey
import savedargs.ArgsStore
import savers.SaverImpl
import scopes.AnimatedScopeImpl
import scopes.ScopeImpl
import screens.EventsRestart
import screens.NavigatorRestart
import shapes.CornerShapes
import snapshot.SnapshotControl
import strings.StringHelpers
import support.IntValues
import support.RecaptchaContinuation
import swipe.DensityThreshold
import text.TextStyle
import text.TextRanges
import textalign.AlignmentValue
import transitions.Transitions
import transitionspecs.TransitionLambda
import ui.Alignments
import ui.Materialize
import ui.ModifierRoot
import viewmodel.ViewModelLookup
import vision.InputImageData

/**
 * Subclasses supply runWithToken, the operation itself. runWithRecaptcha either chains a
 * verification task ahead of continuations or calls runWithToken(null) directly. Every other
 * member sits in the companion and needs no instance.
 */
abstract class AppHelpers {
    @Suppress("UNCHECKED_CAST")
    fun runWithRecaptcha(auth: FirebaseAuth, email: String, action: RecaptchaAction): Task<Any?> {
        // The fallback continuation is built before the branch because both paths hand it on: to
        // continueWithTask in the reCAPTCHA path and to NoTokenContinuation otherwise. Its owner
        // field points at this instance.
        val fallback = TaskContinuation(6, false)
        fallback.owner = this
        // The config is read while holding the FirebaseAuth object's monitor, and the settings
        // below while holding config.lock, so each read is made under the lock that guards that
        // value. A null config goes straight to the no-token path.
        val config: RecaptchaConfigHolder? = synchronized(auth) { auth.recaptchaConfig }
        if (config != null) {
            // enabled is true only when settings exist and settings.zzc reports true for
            // EMAIL_PASSWORD_PROVIDER; a null settings object counts as disabled.
            val enabled = synchronized(config.lock) {
                val settings = config.config as zzagt?
                settings != null && settings.zzc("EMAIL_PASSWORD_PROVIDER")
            }
            if (enabled) {
                // When enabled, the verification task for the email and action runs first. Its
                // result passes through fallback and then through retry, which holds the email,
                // config and action, and the combined task is returned without waiting on it.
                val task = config.verifyAction(email, false, action)
                val retry = RecaptchaContinuation(email, config, action, fallback)
                return task.continueWithTask(fallback).continueWithTask(retry)
            }
        }
        // With no config, or with the provider disabled, the operation starts at once with a null
        // token. NoTokenContinuation receives action, auth, email and fallback so the follow-up
        // step has them once the first task completes.
        val task = runWithToken(null)
        val continuation = recaptcha.NoTokenContinuation()
        continuation.action = action
        continuation.auth = auth
        continuation.email = email
        continuation.fallback = fallback
        return task.continueWithTask(continuation)
    }

    /**
     * Runs the protected operation with the given token, or with null when none was fetched, and
     * returns its task.
     */
    abstract fun runWithToken(token: String?): Task<Any?>

    @Suppress("UNCHECKED_CAST")
    companion object {
        const val NO_FLAGS = 0
        const val NO_OFFSET = 0
        const val NO_INDEX = 0
        const val NO_MODE = 0

        // appContext and isInstantApp together form checkInstantApp's cache; they only mean
        // something as a pair, and in the shown code both are written inside its synchronized
        // body.
        @JvmField
        var appContext: Context? = null
        @JvmField
        var isInstantApp: Boolean? = null
        @JvmField
        var sharedImageCache: SharedCache? = null
        @JvmField
        val packedVersionCode: Int = 66305

        @JvmStatic
        fun selectedText(value: TextFieldValue): AnnotatedString {
            return value.annotatedString.subSequence(TextRanges.rangeMin(value.selection), TextRanges.rangeMax(value.selection))
        }

        @JvmStatic
        fun doubleSp(d: Double): Long {
            return packFloatWithLong(d.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun intSp(i: Int): Long {
            return packFloatWithLong(i.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun statusCodeString(i: Int): String {
            return when (i) {
                0 -> "SUCCESS"
                2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
                3 -> "SERVICE_DISABLED"
                4 -> "SIGN_IN_REQUIRED"
                5 -> "INVALID_ACCOUNT"
                6 -> "RESOLUTION_REQUIRED"
                7 -> "NETWORK_ERROR"
                8 -> "INTERNAL_ERROR"
                10 -> "DEVELOPER_ERROR"
                13 -> "ERROR"
                14 -> "INTERRUPTED"
                15 -> "TIMEOUT"
                16 -> "CANCELED"
                17 -> "API_NOT_CONNECTED"
                18 -> "DEAD_CLIENT"
                -1 -> "SUCCESS_CACHE"
                19 -> "REMOTE_EXCEPTION"
                20 -> "CONNECTION_SUSPENDED_DURING_CALL"
                21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
                22 -> "RECONNECTION_TIMED_OUT"
                else -> "unknown status code: $i"
            }
        }

        @JvmStatic
        fun textAfterSelection(value: TextFieldValue, i: Int): AnnotatedString {
            return value.annotatedString.subSequence(
                TextRanges.rangeMax(value.selection),
                min(TextRanges.rangeMax(value.selection) + i, value.annotatedString.text.length)
            )
        }

        @JvmStatic
        fun textBeforeSelection(value: TextFieldValue, i: Int): AnnotatedString {
            return value.annotatedString.subSequence(max(0, TextRanges.rangeMin(value.selection) - i), TextRanges.rangeMin(value.selection))
        }

        @JvmStatic
        fun resourceUri(resources: Resources, i: Int): Uri {
            return Uri.Builder()
                .scheme("android.resource")
                .authority(resources.getResourcePackageName(i))
                .appendPath(resources.getResourceTypeName(i))
                .appendPath(resources.getResourceEntryName(i))
                .build()
        }

        // Opens a stream chosen by scheme: content uris through the ContentResolver, http and
        // https through FirebasePerfUrlConnection.openStream, and file uris as a FileInputStream
        // on the path. Scheme matching is exact and case-sensitive, so any other scheme,
        // upper-case variants included, ends in IllegalArgumentException. The caller owns the
        // returned stream and must close it.
        @JvmStatic
        @Throws(IOException::class)
        fun openInputStream(context: Context, fileUri: Uri): InputStream {
            // A uri with no scheme, such as a bare path, is rejected before any branch with
            // IOException.
            val scheme = fileUri.scheme ?: throw IOException("Can't create input stream, uri scheme is null")
            if (scheme == "content") {
                val inputStream = context.contentResolver.openInputStream(fileUri)
                if (inputStream != null) {
                    return inputStream
                }
                // openInputStream on the ContentResolver can return null instead of throwing; that
                // case is turned into a NullPointerException rather than handed on.
                throw NullPointerException("failed to open input stream")
            } else if (scheme == "http" || scheme == "https") {
                return FirebasePerfUrlConnection.openStream(URL(fileUri.toString()))
            } else {
                if (!scheme.equals("file")) {
                    throw IllegalArgumentException("Uri lacks 'file' scheme: $fileUri")
                } else if (fileUri.path != null) {
                    // Only a non-null path reaches the FileInputStream constructor, which throws
                    // FileNotFoundException when the file cannot be opened.
                    return FileInputStream(File(fileUri.path))
                } else {
                    throw IllegalArgumentException("Uri path is null: $fileUri")
                }
            }
        }

        @JvmStatic
        fun isAtLeastSdk(i: Int): Boolean {
            if (Build.VERSION.SDK_INT >= i) {
                return true
            }
            return false
        }

        @JvmStatic
        @Synchronized
        fun checkInstantApp(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val context2 = appContext
            if (context2 != null) {
                val bool = isInstantApp
                if (bool != null && context2 === applicationContext) {
                    return bool
                }
            }
            // Clearing first means an exception from the PackageManager call leaves isInstantApp
            // null, so the next call recomputes instead of pairing an old answer with the old
            // context.
            isInstantApp = null
            val isInstantApp2 = applicationContext.packageManager.isInstantApp
            isInstantApp = isInstantApp2
            appContext = applicationContext
            return isInstantApp2
        }

        // True when the unit type bits of a packed text unit are zero
        @JvmStatic
        fun isUnspecifiedUnit(j: Long): Boolean {
            // The mask 0xff00000000 covers bits 32 to 39 only; the float in the low word is
            // ignored, so plain float bits with no unit, such as 0x41600000, count as unspecified.
            return (j and 0xff00000000L) == 0L
        }

        @JvmStatic
        fun packFloatWithLong(f: Float, j: Long): Long {
            return j or (f.toBits().toLong() and 4294967295L)
        }

        @JvmStatic
        fun readMetadata(mappedByteBuffer: MappedByteBuffer): MetadataTable {
            val duplicate = mappedByteBuffer.duplicate()
            duplicate.order(ByteOrder.BIG_ENDIAN)
            // Skips a 4-byte field before the table count. The count is read unsigned, so 0xFFFF
            // becomes 65535 and is rejected by the limit of 100 rather than read as -1.
            duplicate.position(duplicate.position() + 4)
            val tableCount = duplicate.getShort().toInt() and 0xFFFF
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            // Skips the remaining 6 header bytes, leaving the position on the first 16-byte
            // directory entry.
            duplicate.position(duplicate.position() + 6)
            var metaOffset = -1L
            var i = 0
            // Each entry is a tag, 4 skipped bytes, an unsigned 32-bit offset and 4 more skipped
            // bytes. The loop stops at the first entry whose tag equals 1835365473 and keeps its
            // offset; if none matches, metaOffset stays -1 and the method throws.
            while (i < tableCount) {
                val tag = duplicate.getInt()
                duplicate.position(duplicate.position() + 4)
                val offset = duplicate.getInt().toLong() and 4294967295L
                duplicate.position(duplicate.position() + 4)
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
                i++
            }
            if (metaOffset != -1L) {
                // Adding (metaOffset - position) to the position moves it to metaOffset, an
                // absolute offset in the duplicate; 12 bytes are then skipped before the unsigned
                // group count.
                duplicate.position(duplicate.position() + (metaOffset - duplicate.position()).toInt())
                duplicate.position(duplicate.position() + 12)
                val groupCount = duplicate.getInt().toLong() and 4294967295L
                var group = 0
                // Each group record is 12 bytes: tag, unsigned offset and an ignored int. Records
                // with other tags are stepped over, and the first record with either accepted tag
                // is used. Its offset counts from metaOffset, so metaOffset 1000 and groupOffset
                // 24 put the table at 1024.
                while (group < groupCount) {
                    val groupTag = duplicate.getInt()
                    val groupOffset = duplicate.getInt().toLong() and 4294967295L
                    duplicate.getInt()
                    if (1164798569 != groupTag && 1701669481 != groupTag) {
                        group++
                        continue
                    }
                    duplicate.position((groupOffset + metaOffset).toInt())
                    val table = MetadataTable()
                    // From here values are little-endian, and the switch must come before these
                    // reads. The int at the table start is a forward offset to the root object;
                    // the int stored at the root is subtracted from the root's position to find
                    // the vtable, whose first short is its size. All three values go into the
                    // MetadataTable.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN)
                    val rootOffset = duplicate.getInt(duplicate.position())
                    val position = duplicate.position() + rootOffset
                    table.buffer = duplicate
                    table.position = position
                    val vtableStart = position - duplicate.getInt(position)
                    table.vtableStart = vtableStart
                    table.vtableSize = (table.buffer as ByteBuffer).getShort(vtableStart).toInt()
                    return table
                }
            }
            // Reached when the tag was never found, or when no group record carried an accepted
            // tag.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun throwIllegalArgument(str: String): Nothing {
            throw IllegalArgumentException(str)
        }

        @JvmStatic
        fun throwIllegalState(str: String): Nothing {
            throw IllegalStateException(str)
        }

        @JvmStatic
        fun throwIllegalStateError(str: String): Nothing {
            throw IllegalStateException(str)
        }

        @JvmStatic
        fun toPrice(product: ProductDetails): Price {
            return when (product.productType) {
                "subs" -> {
                    // getOrNull keeps an empty offer list from throwing; it yields null, which
                    // then ends in "Could not parse price". With phases of 0, 0 and 9990000
                    // micros, the third phase is the one priced.
                    val offer = product.subscriptionOffers?.getOrNull(0) as ProductDetails.SubscriptionOfferDetails?
                    val phase = offer?.pricingPhases?.phaseList
                        ?.firstOrNull { (it as ProductDetails.PricingPhase).priceAmountMicros != 0L } as ProductDetails.PricingPhase?
                    val price = phase?.let { Price(it.priceCurrencyCode, it.priceAmountMicros, it.formattedPrice) }
                    price ?: throw IllegalStateException("Could not parse price")
                }
                "inapp" -> {
                    val price = product.oneTimePurchaseOfferDetails?.let { Price(it.priceCurrencyCode, it.priceAmountMicros, it.formattedPrice) }
                    price ?: throw IllegalStateException("Could not parse price")
                }
                else -> throw IllegalStateException("Unsupported ProductType ${product.productType}")
            }
        }

        @JvmStatic
        fun lineBreakToString(value: Int): String {
            val builder = StringBuilder("LineBreak(strategy=")
            val strategy = value and 0xff
            val simple = helpers.ScreenHelpers.sameValue(strategy, 1)
            // wordBreakName is overwritten only for 0, 1 and 2, so a wordBreak byte of 3 or more
            // stays Invalid.
            var wordBreakName = "Invalid"
            val withStrategy = builder.append(
                if (simple) "Strategy.Simple"
                else if (helpers.ScreenHelpers.sameValue(strategy, 2)) "Strategy.HighQuality"
                else if (helpers.ScreenHelpers.sameValue(strategy, 3)) "Strategy.Balanced"
                else if (helpers.ScreenHelpers.sameValue(strategy, 0)) "Strategy.Unspecified" else "Invalid"
            ).append(", strictness=")
            val strictness = (value shr 8) and 0xff
            val withStrictness = withStrategy.append(
                if (IntValues.sameValue(strictness, 1)) "Strictness.None"
                else if (IntValues.sameValue(strictness, 2)) "Strictness.Loose"
                else if (IntValues.sameValue(strictness, 3)) "Strictness.Normal"
                else if (IntValues.sameValue(strictness, 4)) "Strictness.Strict"
                else if (IntValues.sameValue(strictness, 0)) "Strictness.Unspecified" else "Invalid"
            ).append(", wordBreak=")
            val wordBreak = (value shr 16) and 0xff
            if (wordBreak == 1) {
                wordBreakName = "WordBreak.None"
            } else if (wordBreak == 2) {
                wordBreakName = "WordBreak.Phrase"
            } else if (wordBreak == 0) {
                wordBreakName = "WordBreak.Unspecified"
            }
            return withStrictness.append(wordBreakName).append(')').toString()
        }

        @JvmStatic
        fun verify(str: String, z: Boolean, obj: Any?) {
            if (!z) {
                throw VerifyException(helpers.ScreenHelpers.lenientFormat(str, obj))
            }
        }

        @JvmStatic
        fun LockButton(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit, active: Boolean) {
            composer.startRestartGroup(-1303589719)
            // Each parameter owns a three-bit slot in dirty: active at bits 1 to 3, onClick at
            // bits 4 to 6, modifier at bits 7 to 9. A compared parameter sets 4, 32 or 256 when it
            // differs from last time and 2, 16 or 128 when it does not, and the caller's changed
            // bits are ORed in.
            val dirty = (if (composer.changed(active)) 4 else 2) or changed or
                (if (composer.changedInstance(onClick)) 32 else 16) or (if (composer.changed(modifier)) 256 else 128)
            // 0x93 keeps bit 0 and the unchanged bit (2, 16, 128) of each slot. The result is 146
            // = 128 + 16 + 2 only when all three slots carry that bit and bit 0 is clear, and even
            // then the body is skipped only if the composer allows skipping.
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val arrangement = Arrangements.center
                val alignment = Alignments.centerHorizontally
                val background = if (active) BaseColors.black else AppColors.unlockedBackground
                val radius = 20f
                // The background is drawn with the rounded shape, and the result is clipped to the
                // same 20-unit corners; the clickable applied afterwards sits inside that clip.
                val clipped = UiHelpers.clip(
                    uimodifier.Backgrounds.background(modifier, background, CornerShapes.rounded(radius)),
                    CornerShapes.rounded(radius)
                )
                composer.startReplaceGroup(-1364028159)
                // The click lambda is rebuilt only when onClick's slot says it changed (bits equal
                // 32) or nothing was remembered yet; otherwise the remembered instance is reused,
                // so the clickable modifier sees the same lambda across recompositions.
                val invalid = (dirty and 0x70) == 32
                var clickValue = composer.rememberedValue()
                if (invalid || clickValue === Composer.Empty) {
                    clickValue = ClickLambda(7, onClick)
                    composer.updateRememberedValue(clickValue)
                }
                val click = clickValue as () -> Unit
                composer.endNodeOrGroup(false)
                val padded = layout.LayoutModifiers.padding(
                    uimodifier.Clickables.clickable(clipped, false, null, click, 7), 8f
                )
                val policy = ColumnMeasure.columnPolicy(arrangement, alignment, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Materialize.materialize(composer, padded)
                val factory = NodeSetters.nodeFactory
                // Node emission: a layout node is created when the composer is inserting and
                // reused otherwise, then the measure policy, composition locals, key hash and
                // materialized modifier are applied to it. The key hash is written only on insert
                // or when the remembered value differs from compoundKeyHash. The
                // endNodeOrGroup(true) after the children closes this node; LoadingOverlay,
                // RemoteValueRow and ProfileItem repeat the same sequence.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeUtil.applySetter(composer, policy, NodeSetters.setMeasurePolicy)
                RuntimeUtil.applySetter(composer, localMap, NodeSetters.setLocalMap)
                val keyHashSetter = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                }
                RuntimeUtil.applySetter(composer, materialized, NodeSetters.setModifier)
                // The painter resource is chosen by active, so the image switches together with
                // the background and text color.
                ImageViews.image(
                    Painters.painterResource(if (active) 2131230952 else 2131230980, 0, composer),
                    "lock icon", null, null, null, 0.0f, null, composer, 48, 124
                )
                val label = StringHelpers.resourceString(ModifierRoot.instance, 11, composer, 2131821065, composer)
                val textColor = if (active) BaseColors.white else AppColors.unlockedText
                val weight = Weights.semiBold
                // intSp(14) and intSp(20) are the packed font size and line height handed to
                // TextStyle.
                val fontSize = intSp(14)
                val lineHeight = intSp(20)
                TextElements.text(
                    label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle(textColor, fontSize, weight, 0L, 3, lineHeight, 16613368), composer, 0, 0, 65534
                )
                composer.endNodeOrGroup(true)
            }
            // endRestartGroup returns non-null when the body read state that can invalidate it.
            // The block stored there recomposes LockButton with the original changed value, not
            // dirty, so its own comparisons run again.
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = LockButtonRestart(changed, modifier, onClick, active)
            }
        }

        @JvmStatic
        fun RestartContent(
            state: RestartState,
            onRestartButtonClick: () -> Unit,
            onDismiss: () -> Unit,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-2052046901)
            // Slots are state 4/2, onRestartButtonClick 32/16, onDismiss 256/128 and modifier
            // 2048/1024. The skip test needs all four unchanged bits: 1170 = 1024 + 128 + 16 + 2
            // under mask 0x493.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or
                (if (composer.changedInstance(onRestartButtonClick)) 32 else 16) or
                (if (composer.changedInstance(onDismiss)) 256 else 128) or
                (if (composer.changed(modifier)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val transition = Transitions.updateTransition(state, "AnimatedContent", composer, (dirty and 0xe) or 0x30, 0)
                composer.startReplaceGroup(-1483642642)
                var specValue = composer.rememberedValue()
                val empty = Composer.Empty
                // TransitionLambda(9) and TransitionLambda(10) take no argument from this call, so
                // each is remembered once when its slot is empty and never rebuilt.
                if (specValue === empty) {
                    specValue = TransitionLambda(9)
                    composer.updateRememberedValue(specValue)
                }
                val transitionSpec = specValue as Function1<Any?, Any?>
                composer.endNodeOrGroup(false)
                composer.startReplaceGroup(-1483629430)
                var keyValue = composer.rememberedValue()
                if (keyValue === empty) {
                    keyValue = TransitionLambda(10)
                    composer.updateRememberedValue(keyValue)
                }
                val contentKey = keyValue as Function1<Any?, Any?>
                composer.endNodeOrGroup(false)
                // The last flags move modifier's slot to animatedContent's second slot: (dirty shr
                // 6) and 0x70 turns 2048 into 32 and 1024 into 16.
                AnimatedContents.animatedContent(
                    transition, modifier, transitionSpec, null, contentKey,
                    ComposableLambdas.remember(-1234169566, RestartDialogBody(onDismiss, modifier, onRestartButtonClick, 3), composer),
                    composer, ((dirty shr 6) and 0x70) or 0x36180, 4
                )
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = ContentRestart(state, onRestartButtonClick, onDismiss, modifier, changed, 2)
            }
        }

        @JvmStatic
        fun BooleanNodeEditor(node: BooleanNode, valueChangedListener: (Any?) -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-708964888)
            val dirty = (if (composer.changedInstance(node)) 4 else 2) or changed or
                (if (composer.changedInstance(valueChangedListener)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val value = node.value
                composer.startReplaceGroup(-1305237508)
                val valueChanged = composer.changed(value)
                var stateValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (valueChanged || stateValue === empty) {
                    stateValue = RuntimeUtil.createMutableState(node.value)
                    composer.updateRememberedValue(stateValue)
                }
                val state = stateValue as MutableState<Any?>
                composer.endNodeOrGroup(false)
                val current = state.value as Boolean?
                val checked = current ?: node.defaultValue
                composer.startReplaceGroup(-1305232390)
                // The change handler captures both the state and the listener, so it is rebuilt
                // when the listener's slot reports a change or when a new state object was created
                // above.
                val invalid = ((dirty and 0x70) == 32) or composer.changed(state)
                var changeValue = composer.rememberedValue()
                if (invalid || changeValue === empty) {
                    changeValue = ValueChangeLambda(1, state, valueChangedListener)
                    composer.updateRememberedValue(changeValue)
                }
                val onCheckedChange = changeValue as Function1<Any?, Any?>
                composer.endNodeOrGroup(false)
                SwitchViews.switch(checked, onCheckedChange as (Boolean) -> Unit, null, false, null, composer, 0, 60)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = TwoArgRestart(node, changed, 19, valueChangedListener)
            }
        }

        @JvmStatic
        fun AnimatedDestination(
            scope: AnimatedVisibilityScope,
            spec: DestinationSpec<*>,
            entry: NavBackStackEntry,
            controller: NavHostController,
            content: Function3<*, *, *, *>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1911426125)
            // Each slot is compared only when the caller left it at 0; bits the caller already
            // supplied for a slot are used as they are. For spec, the caller's bit 0x40 chooses
            // instance comparison over equality.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(scope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(spec) else composer.changedInstance(spec)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(entry)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(controller)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            // The sixth slot compares a constant null and is added only when the caller left it
            // unset. 74898 = 65536 + 8192 + 1024 + 128 + 16 + 2 is the all-unchanged pattern under
            // mask 0x12493.
            val finalDirty = if ((0x30000 and changed) == 0) dirty or (if (composer.changed(null)) 131072 else 65536) else dirty
            if ((finalDirty and 0x12493) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1535666397)
                val controllerChanged = composer.changed(controller)
                var scopeValue = composer.rememberedValue()
                // The scope is keyed only on controller: a recomposition with a new entry, spec or
                // content but the same controller keeps the scope built earlier.
                if (controllerChanged || scopeValue === Composer.Empty) {
                    scopeValue = AnimatedScopeImpl(spec, controller, entry, scope, content)
                    composer.updateRememberedValue(scopeValue)
                }
                val destinationScope = scopeValue as AnimatedScopeImpl
                composer.endNodeOrGroup(false)
                composer.startReplaceGroup(361269649)
                spec.content(destinationScope, composer)
                composer.endNodeOrGroup(false)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = DestinationRestart(scope, spec, entry, controller, content, changed, 2)
            }
        }

        @JvmStatic
        fun PlainDestination(
            spec: DestinationSpec<*>,
            entry: NavBackStackEntry,
            controller: NavHostController,
            content: Function3<*, *, *, *>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-395017530)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(spec) else composer.changedInstance(spec)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(entry)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(controller)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            val finalDirty = if ((changed and 0x6000) == 0) dirty or (if (composer.changed(null)) 16384 else 8192) else dirty
            // 9362 = 8192 + 1024 + 128 + 16 + 2, the five unchanged bits under mask 0x2493.
            if ((finalDirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-502825196)
                val controllerChanged = composer.changed(controller)
                var scopeValue = composer.rememberedValue()
                if (controllerChanged || scopeValue === Composer.Empty) {
                    scopeValue = ScopeImpl(spec, controller, entry, content)
                    composer.updateRememberedValue(scopeValue)
                }
                val destinationScope = scopeValue as ScopeImpl
                composer.endNodeOrGroup(false)
                composer.startReplaceGroup(1592523369)
                spec.content(destinationScope, composer)
                composer.endNodeOrGroup(false)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = ScreenRestart(changed, 0, spec, entry, controller, content)
            }
        }

        @JvmStatic
        fun RemoteConfigScreen(navigator: ConfigNavigator, composer: Composer, changed: Int) {
            composer.startRestartGroup(-860807046)
            val dirty = (if (composer.changed(navigator)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(1890788296)
                // The composition must provide a ViewModelStoreOwner; without one the screen fails
                // with IllegalStateException. Owners that offer default creation extras pass them
                // to the lookup, and others get EmptyExtras.
                val owner = OwnerLocal.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = FactoryProvider.create(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.instance
                val viewModel = ViewModelLookup.get(RemoteConfigViewModel::class.java, owner, factory, extras, composer)
                composer.endNodeOrGroup(false)
                composer.endNodeOrGroup(false)
                val configViewModel = viewModel as RemoteConfigViewModel
                val state = UiHelpers.collectAsState(configViewModel.state, composer)
                // (dirty shl 3) and 0x70 moves navigator's slot from the first position to the
                // second, matching RemoteConfigEvents' parameters, so 4 becomes 32. The viewModel
                // slot stays 0, so RemoteConfigEvents compares it itself.
                RemoteConfigEvents(configViewModel, navigator, composer, (dirty shl 3) and 0x70)
                val screenState = state.value as ScreenState
                if (screenState is LoadedState) {
                    composer.startReplaceGroup(-747006130)
                    composer.startReplaceGroup(-24093555)
                    // The value-change callback is remembered per view model instance, so a new
                    // view model gives RemoteConfigContent a new callback.
                    val viewModelChanged = composer.changedInstance(configViewModel)
                    var callbackValue = composer.rememberedValue()
                    if (viewModelChanged || callbackValue === Composer.Empty) {
                        callbackValue = ViewModelCallback(configViewModel, 17)
                        composer.updateRememberedValue(callbackValue)
                    }
                    val onValueChange = callbackValue as Function1<Any?, Unit>
                    composer.endNodeOrGroup(false)
                    RemoteConfigContent(screenState, onValueChange, composer, 0)
                    composer.endNodeOrGroup(false)
                } else {
                    composer.startReplaceGroup(-746827787)
                    BoxMeasure.box(androidx.compose.foundation.layout.SizeModifiers.fillMaxSize, composer, 6)
                    composer.endNodeOrGroup(false)
                }
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = NavigatorRestart(navigator, changed, 18)
            }
        }

        @JvmStatic
        fun RemoteConfigContent(state: LoadedState, onValueChange: (Any?) -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-244115487)
            // Dirty is computed inline and used only for the skip test: 18 = 16 + 2 means both
            // state and onValueChange are unchanged.
            if (((changed or (if (composer.changed(state)) 4 else 2) or
                    (if (composer.changedInstance(onValueChange)) 32 else 16)) and 0x13) == 18 && composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                val fill = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize
                val background = AppColors.screenBackground
                ScaffoldLayout.scaffold(
                    fill, ComposableLambdas.remember(-816100443, TopBarContent(0, onValueChange), composer),
                    null, null, null, 0, background, 0L, null,
                    ComposableLambdas.remember(-592862288, ContentLambda(4, state, onValueChange), composer),
                    composer, 805306422
                )
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = TwoArgRestart(state, changed, 20, onValueChange)
            }
        }

        @JvmStatic
        fun DoubleNodeEditor(
            node: DoubleNode,
            valueChangedListener: (Any?) -> Unit,
            onSave: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1891176970)
            val dirty = changed or (if (composer.changedInstance(node)) 4 else 2) or
                (if (composer.changedInstance(valueChangedListener)) 32 else 16) or
                (if (composer.changedInstance(onSave)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val value = node.value
                composer.startReplaceGroup(-1053918845)
                val valueChanged = composer.changed(value)
                var stateValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (valueChanged || stateValue === empty) {
                    stateValue = RuntimeUtil.createMutableState(node.value)
                    composer.updateRememberedValue(stateValue)
                }
                val state = stateValue as MutableState<Any?>
                composer.endNodeOrGroup(false)
                val current = state.value as Double?
                val text = current?.toString() ?: ""
                val white = BaseColors.white
                val colors = FieldDefaultsImpl.colors(0L, 0L, white, white, 0L, 0L, 0L, composer, 2147483599)
                val modifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(ModifierRoot.instance, 1.0f)
                composer.startReplaceGroup(-1053903386)
                // onSave sits in the third slot, so (dirty and 0x380) == 256 means it changed and
                // the done action is rebuilt.
                val saveInvalid = (dirty and 0x380) == 256
                var doneValue = composer.rememberedValue()
                if (saveInvalid || doneValue === empty) {
                    doneValue = ActionLambda(0, onSave)
                    composer.updateRememberedValue(doneValue)
                }
                val onDone = doneValue as Function1<Any?, Any?>
                composer.endNodeOrGroup(false)
                val keyboardActions = KeyboardActionSet(onDone, null, 62)
                val keyboardOptions = KeyboardSettings(9, 7, 115)
                composer.startReplaceGroup(-1053908641)
                val listenerInvalid = (dirty and 0x70) == 32
                var changeValue = composer.rememberedValue()
                if (listenerInvalid || changeValue === empty) {
                    // Unlike the Long and String editors, this text handler is keyed only on the
                    // listener and does not capture the local state.
                    changeValue = ValueChangeCallback(24, valueChangedListener)
                    composer.updateRememberedValue(changeValue)
                }
                val onTextChange = changeValue as Function1<Any?, Any?>
                composer.endNodeOrGroup(false)
                OutlinedFields.field(
                    text, onTextChange, modifier, false, null, null,
                    ComposableLambdas.remember(1846751453, TrailingContent(0, state, valueChangedListener), composer),
                    null, keyboardOptions, keyboardActions, 0, 0, null, colors, composer, 805306752, 4095480
                )
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = EditorRestart(node, valueChangedListener, onSave, changed, 7)
            }
        }

        @JvmStatic
        fun PinnableItem(
            key: Any?,
            index: Int,
            pinnedItems: LazyLayoutPinnedItemList,
            content: ComposableBlock,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-2079116560)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(key)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(pinnedItems)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val invalid = composer.changed(key) or composer.changed(pinnedItems)
                var itemValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || itemValue === empty) {
                    itemValue = PinnableEntry(key, pinnedItems)
                    composer.updateRememberedValue(itemValue)
                }
                val item = itemValue as PinnableEntry
                val indexState = item.indexState
                val pinnedHandle = item.pinnedHandle
                val parentState = item.parentContainer
                // Written on every pass, not only when the entry is new, so a moved item reports
                // its new index.
                indexState.intValue = index
                val local = PinnableLocals.localPinnable
                val parent = composer.consume(local) as PinnableEntry?
                val snapshot = SnapshotControl.current()
                val observer = snapshot?.readObserver()
                // The parent comparison and any re-pinning run between makeCurrent and
                // restoreCurrent; the finally block restores the previous snapshot and read
                // observer even when release or pin throws.
                val previous = SnapshotControl.makeCurrent(snapshot)
                try {
                    // Re-pin against the new parent container while items are pinned
                    if (parent !== parentState.value as PinnableEntry?) {
                        parentState.value = parent
                        // The pin is moved only while pinCount is above 0: the old handle is
                        // released, the new parent is pinned and stored as the handle. An unpinned
                        // item just records the new parent.
                        if (item.pinCount.intValue > 0) {
                            val handle = pinnedHandle.value as PinnableEntry?
                            handle?.release()
                            parent?.pin()
                            pinnedHandle.value = parent
                        }
                    }
                } finally {
                    SnapshotControl.restoreCurrent(snapshot, previous, observer)
                }
                val itemChanged = composer.changed(item)
                var disposeValue = composer.rememberedValue()
                if (itemChanged || disposeValue === empty) {
                    // PinnableDisposeEffect is rebuilt only when item changes, and the effect
                    // itself is keyed on item.
                    disposeValue = PinnableDisposeEffect(item, 1)
                    composer.updateRememberedValue(disposeValue)
                }
                Effects.disposableEffect(item, disposeValue as Function1<Any?, Any?>, composer)
                // (dirty shr 6) and 0x70 moves content's slot from the fourth position to the
                // second for provideLocal, so 2048 becomes 32.
                RuntimeUtil.provideLocal(local.provides(item), content, composer, ((dirty shr 6) and 0x70) or 8)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = PinnableItemRestart(key, index, pinnedItems, content, changed)
            }
        }

        @JvmStatic
        fun LoadingOverlay(changed: Int, composer: Composer) {
            composer.startRestartGroup(205333291)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val root = ModifierRoot.instance
                val fill = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize
                val policy = BoxMeasure.boxPolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Materialize.materialize(composer, fill)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeUtil.applySetter(composer, policy, NodeSetters.setMeasurePolicy)
                RuntimeUtil.applySetter(composer, localMap, NodeSetters.setLocalMap)
                val keyHashSetter = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                }
                RuntimeUtil.applySetter(composer, materialized, NodeSetters.setModifier)
                val boxScope = layout.BoxScopes.instance
                val trackColor = BaseColors.withAlpha(0.3f, AppColors.overlayBase)
                val white = BaseColors.white
                ProgressIndicators.circular(
                    boxScope.align(androidx.compose.foundation.layout.SizeModifiers.size(root, 28f), Alignments.center),
                    trackColor, 4f, white, 1, composer, 3456, 0
                )
                composer.endNodeOrGroup(true)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = LoadingRestart(changed, 1)
            }
        }

        @JvmStatic
        fun LongNodeEditor(
            node: LongNode,
            valueChangedListener: (Any?) -> Unit,
            onSave: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(250933398)
            val dirty = changed or (if (composer.changedInstance(node)) 4 else 2) or
                (if (composer.changedInstance(valueChangedListener)) 32 else 16) or
                (if (composer.changedInstance(onSave)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val value = node.value
                composer.startReplaceGroup(1721958062)
                val valueChanged = composer.changed(value)
                var stateValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (valueChanged || stateValue === empty) {
                    stateValue = RuntimeUtil.createMutableState(node.value)
                    composer.updateRememberedValue(stateValue)
                }
                val state = stateValue as MutableState<Any?>
                composer.endNodeOrGroup(false)
                val current = state.value as Long?
                val text = current?.toString() ?: ""
                val white = BaseColors.white
                val colors = FieldDefaultsImpl.colors(0L, 0L, white, white, 0L, 0L, 0L, composer, 2147483599)
                val modifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(ModifierRoot.instance, 1.0f)
                composer.startReplaceGroup(1721974385)
                val saveInvalid = (dirty and 0x380) == 256
                var doneValue = composer.rememberedValue()
                if (saveInvalid || doneValue === empty) {
                    doneValue = ActionLambda(1, onSave)
                    composer.updateRememberedValue(doneValue)
                }
                val onDone = doneValue as Function1<Any?, Any?>
                composer.endNodeOrGroup(false)
                val keyboardActions = KeyboardActionSet(onDone, null, 62)
                val keyboardOptions = KeyboardSettings(3, 7, 115)
                composer.startReplaceGroup(1721968293)
                val invalid = composer.changed(state) or ((dirty and 0x70) == 32)
                var changeValue = composer.rememberedValue()
                if (invalid || changeValue === empty) {
                    changeValue = ValueChangeLambda(2, state, valueChangedListener)
                    composer.updateRememberedValue(changeValue)
                }
                val onTextChange = changeValue as Function1<Any?, Any?>
                composer.endNodeOrGroup(false)
                OutlinedFields.field(
                    text, onTextChange, modifier, false, null, null,
                    ComposableLambdas.remember(1152171773, TrailingContent(1, state, valueChangedListener), composer),
                    null, keyboardOptions, keyboardActions, 0, 0, null, colors, composer, 805306752, 4095480
                )
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = EditorRestart(node, valueChangedListener, onSave, changed, 8)
            }
        }

        @JvmStatic
        fun RemoteValueRow(index: Int, changed: Int, composer: Composer, value: Any?) {
            composer.startRestartGroup(1358654492)
            if ((((if (composer.changedInstance(value)) 32 else 16) or changed) and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val root = ModifierRoot.instance
                val modifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(root, 1.0f)
                val policy = RowMeasure.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Materialize.materialize(composer, modifier)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeUtil.applySetter(composer, policy, NodeSetters.setMeasurePolicy)
                RuntimeUtil.applySetter(composer, localMap, NodeSetters.setLocalMap)
                val keyHashSetter = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                }
                RuntimeUtil.applySetter(composer, materialized, NodeSetters.setModifier)
                val rowScope = RowScopeImpl.instance
                val black = BaseColors.black
                TextElements.text(
                    "Remote:", rowScope.rowModifier(), black, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 384, 0, 131064
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(root, 8f))
                Utils.provideContent(null, ComposableLambdas.remember(731341941, RemoteValueContent(value, index), composer), composer, 48)
                composer.endNodeOrGroup(true)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = RemoteRowRestart(value, index, changed)
            }
        }

        @JvmStatic
        fun TextButtonItem(text: texts.TextRes, onClick: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(299138737)
            val dirty = (if (composer.changedInstance(text)) 4 else 2) or changed or
                (if (composer.changedInstance(onClick)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                ButtonViews.textButton(
                    onClick, null, false, null, null, null, null,
                    ComposableLambdas.remember(-775415826, TextContent(text, 11), composer),
                    composer, ((dirty shr 3) and 0xe) or 0x30000000, 510
                )
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = TwoArgRestart(text, changed, 25, onClick)
            }
        }

        @JvmStatic
        fun SwipeBanner(
            color: Long,
            onDismiss: () -> Unit,
            modifier: Modifier,
            content: ComposableBlock,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-570873967)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(color)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-3454620)
                var shapeValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (shapeValue === empty) {
                    // The shape depends on nothing from this call, so it is created once and
                    // remembered.
                    shapeValue = CornerShapes.rounded(16f)
                    composer.updateRememberedValue(shapeValue)
                }
                val shape = shapeValue as RoundedCornerShape
                composer.endNodeOrGroup(false)
                // The swipe state starts settled, so the banner is shown until it is swiped away.
                val direction = SwipeToDismissBoxValue.Settled
                composer.startReplaceGroup(-3448782)
                val invalid = (dirty and 0x70) == 32
                var confirmValue = composer.rememberedValue()
                if (invalid || confirmValue === empty) {
                    // Built around onDismiss and rebuilt only when onDismiss's slot reports a
                    // change, where the bits equal 32.
                    confirmValue = ActionLambda(3, onDismiss)
                    composer.updateRememberedValue(confirmValue)
                }
                val confirmValueChange = confirmValue as Function1<Any?, Any?>
                composer.endNodeOrGroup(false)
                composer.startReplaceGroup(-1853326336)
                val densityLocal = UiLocals.localDensity
                val density = composer.consume(densityLocal) as Density
                val densityChanged = composer.changed(density)
                var thresholdValue = composer.rememberedValue()
                // The positional threshold depends on density, so a density change produces a new
                // threshold function and, through it, a new state factory below.
                if (densityChanged || thresholdValue === empty) {
                    thresholdValue = DensityThreshold(density, 2)
                    composer.updateRememberedValue(thresholdValue)
                }
                val positionalThreshold = thresholdValue as Function1<Any?, Any?>
                composer.endNodeOrGroup(false)
                val currentDensity = composer.consume(densityLocal) as Density
                // rememberSaveable gets an empty inputs array, so no input resets the saved state.
                // Restoring uses SwipeStateRestorer with the current density, confirm handler and
                // threshold.
                val inputs = arrayOfNulls<Any>(0)
                val restorer = SwipeStateRestorer(currentDensity, confirmValueChange, positionalThreshold, 8)
                val saver = SaverImpl(14, SwipeDefaultsImpl.saveState, restorer)
                val invalidState = composer.changed(currentDensity) or composer.changed(confirmValueChange) or
                    composer.changed(positionalThreshold)
                var stateValue = composer.rememberedValue()
                if (invalidState || stateValue === empty) {
                    stateValue = SwipeStateFactory(3, direction, currentDensity, confirmValueChange, positionalThreshold)
                    composer.updateRememberedValue(stateValue)
                }
                val swipeState = UiHelpers.rememberSaveable(inputs, saver, stateValue as Function0<Any?>, composer, 0, 4) as SwipeToDismissBoxState
                SwipeBox.box(
                    swipeState, null, false, false, false,
                    ComposableLambdas.remember(1876497780, BannerContent(modifier, shape, color, content), composer),
                    composer, 1572912
                )
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = BannerRestart(color, onDismiss, modifier, content, changed)
            }
        }

        @JvmStatic
        fun HeadlineText(text: texts.TextRes, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1401322019)
            val dirty = changed or (if (composer.changedInstance(text)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val label = text.resolve(composer)
                val white = BaseColors.white
                val fontSize = intSp(17)
                val lineHeight = intSp(20)
                TextElements.text(
                    label, modifier, white, fontSize, null, Weights.medium, Families.sansSerif, 0L, AlignmentValue(5),
                    lineHeight, 0, false, 0, 0, null, composer, (dirty and 0x70) or 0x30d80, 6, 129424
                )
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = TwoArgRestart(text, changed, 24, modifier)
            }
        }

        @JvmStatic
        fun RemoteConfigEvents(viewModel: RemoteConfigViewModel, navigator: ConfigNavigator, composer: Composer, changed: Int) {
            composer.startRestartGroup(1992076810)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(navigator) else composer.changedInstance(navigator)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-630792470)
                // The handler is rebuilt when navigator's slot reports a change or, when bit 0x40
                // is set, whenever the navigator instance differs.
                val invalid = (dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(navigator))
                var handlerValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || handlerValue === empty) {
                    handlerValue = EventHandler(navigator, null)
                    composer.updateRememberedValue(handlerValue)
                }
                val handler = handlerValue as Function2<Any?, Any?, Any?>
                composer.endNodeOrGroup(false)
                composer.startReplaceGroup(-702187004)
                val lifecycleOwner = composer.consume(LifecycleLocals.localOwner) as LifecycleOwner
                val minState = Lifecycle.State.STARTED
                composer.startReplaceGroup(-1472233675)
                val events = viewModel.events
                val ownerChanged = composer.changedInstance(events) or composer.changedInstance(lifecycleOwner)
                // The collector is rebuilt when the events or owner instance changes, when the
                // handler instance changes, or when the changed check on STARTED reports a change.
                val invalidCollector = composer.changed(minState) or ownerChanged or composer.changedInstance(handler)
                var collectorValue = composer.rememberedValue()
                if (invalidCollector || collectorValue === empty) {
                    collectorValue = EventsCollector(events, lifecycleOwner, handler, null)
                    composer.updateRememberedValue(collectorValue)
                }
                val collector = collectorValue as Function2<Any?, Any?, Any?>
                composer.endNodeOrGroup(false)
                Effects.launchedEffect(composer, Unit, collector)
                composer.endNodeOrGroup(false)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = EventsRestart(viewModel, changed, 26, navigator)
            }
        }

        @JvmStatic
        fun ProfileItem(
            selectableProfile: SelectableProfile,
            onClick: () -> Unit,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1372793798)
            val dirty = changed or (if (composer.changedInstance(selectableProfile)) 4 else 2) or
                (if (composer.changedInstance(onClick)) 32 else 16)
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val itemModifier = if (selectableProfile.selected) {
                    BorderHelpers.border(modifier, 2f, AppColors.selectionBorder, CornerShapes.rounded(24f))
                } else {
                    modifier
                }
                val policy = BoxMeasure.boxPolicy(Alignments.center, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Materialize.materialize(composer, itemModifier)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeUtil.applySetter(composer, policy, NodeSetters.setMeasurePolicy)
                RuntimeUtil.applySetter(composer, localMap, NodeSetters.setLocalMap)
                val keyHashSetter = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                }
                RuntimeUtil.applySetter(composer, materialized, NodeSetters.setModifier)
                // first() throws NoSuchElementException when photoUrls is empty.
                val photo = (selectableProfile.profile.photoUrls as List<String>).first()
                val scale = ImageScales.standard
                val imageModifier = UiHelpers.clip(
                    layout.LayoutModifiers.padding(ModifierRoot.instance, 4f)
                        .then(androidx.compose.foundation.layout.SizeModifiers.fillMaxSize),
                    CornerShapes.rounded(20f)
                )
                composer.startReplaceGroup(-1964232202)
                val invalid = (dirty and 0x70) == 32
                var clickValue = composer.rememberedValue()
                if (invalid || clickValue === Composer.Empty) {
                    clickValue = ClickLambda(4, onClick)
                    composer.updateRememberedValue(clickValue)
                }
                val click = clickValue as () -> Unit
                composer.endNodeOrGroup(false)
                AsyncImages.asyncImage(
                    photo, "profile photo", uimodifier.Clickables.clickable(imageModifier, false, null, click, 7),
                    scale, composer, 1572912, 4024
                )
                composer.endNodeOrGroup(true)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = EditorRestart(selectableProfile, onClick, modifier, changed, 0)
            }
        }

        @JvmStatic
        fun StringNodeEditor(
            node: StringNode,
            valueChangedListener: (Any?) -> Unit,
            onSave: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1597979146)
            val dirty = changed or (if (composer.changedInstance(node)) 4 else 2) or
                (if (composer.changedInstance(valueChangedListener)) 32 else 16) or
                (if (composer.changedInstance(onSave)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val value = node.value
                composer.startReplaceGroup(-180595517)
                val valueChanged = composer.changed(value)
                var stateValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (valueChanged || stateValue === empty) {
                    stateValue = RuntimeUtil.createMutableState(node.value)
                    composer.updateRememberedValue(stateValue)
                }
                val state = stateValue as MutableState<Any?>
                composer.endNodeOrGroup(false)
                val current = state.value as String?
                val text = current ?: ""
                val white = BaseColors.white
                val colors = FieldDefaultsImpl.colors(0L, 0L, white, white, 0L, 0L, 0L, composer, 2147483599)
                val modifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(ModifierRoot.instance, 1.0f)
                composer.startReplaceGroup(-180581402)
                val saveInvalid = (dirty and 0x380) == 256
                var doneValue = composer.rememberedValue()
                if (saveInvalid || doneValue === empty) {
                    doneValue = ActionLambda(2, onSave)
                    composer.updateRememberedValue(doneValue)
                }
                val onDone = doneValue as Function1<Any?, Any?>
                composer.endNodeOrGroup(false)
                val keyboardActions = KeyboardActionSet(onDone, null, 62)
                val keyboardOptions = KeyboardSettings(0, 2, 119)
                composer.startReplaceGroup(-180585727)
                val invalid = composer.changed(state) or ((dirty and 0x70) == 32)
                var changeValue = composer.rememberedValue()
                if (invalid || changeValue === empty) {
                    changeValue = ValueChangeLambda(3, state, valueChangedListener)
                    composer.updateRememberedValue(changeValue)
                }
                val onTextChange = changeValue as Function1<Any?, Any?>
                composer.endNodeOrGroup(false)
                OutlinedFields.field(
                    text, onTextChange, modifier, false, null, null,
                    ComposableLambdas.remember(2139949277, TrailingContent(2, state, valueChangedListener), composer),
                    null, keyboardOptions, keyboardActions, 0, 0, null, colors, composer, 805306752, 4095480
                )
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = EditorRestart(node, valueChangedListener, onSave, changed, 6)
            }
        }

        @JvmStatic
        fun SaveActionButton(onClick: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2027830012)
            val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                ButtonViews.iconButton(onClick, null, false, null, IconSingletons.saveIcon, composer, (dirty and 0xe) or 0x30000, 30)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = SaveButtonRestart(changed, 0, onClick)
            }
        }

        @JvmStatic
        fun ActionBanner(
            state: ActionBannerState,
            onAction: () -> Unit,
            onDismiss: () -> Unit,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-74366183)
            val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed or
                (if (composer.changedInstance(onAction)) 32 else 16) or
                (if (composer.changedInstance(onDismiss)) 256 else 128) or
                (if (composer.changed(modifier)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val color = AppColors.bannerBackground
                val content = ComposableLambdas.remember(-1752583175, ContentLambda(6, state, onAction), composer)
                // shr 3 moves onDismiss from 256/128 to 32/16 and modifier from 2048/1024 to
                // 256/128, SwipeBanner's second and third slots. Content's slot is set to 0xc00,
                // so SwipeBanner does not compare it, and that value passes SwipeBanner's skip
                // test, which checks only 1024 in that slot. Color's slot is 0, so SwipeBanner
                // compares the color itself.
                val shifted = dirty shr 3
                SwipeBanner(color, onDismiss, modifier, content, composer, (shifted and 0x70) or 0xc00 or (shifted and 0x380))
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = ContentRestart(state, onAction, onDismiss, modifier, changed, 3)
            }
        }

        @JvmStatic
        fun InfoBanner(state: InfoBannerState, onDismiss: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1045579875)
            val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed or
                (if (composer.changedInstance(onDismiss)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                SwipeBanner(
                    AppColors.bannerBackground, onDismiss, modifier,
                    ComposableLambdas.remember(-1777006467, TextContent(state, 12), composer),
                    composer, (dirty and 0x70) or 0xc00 or (dirty and 0x380)
                )
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.restartBlock = EditorRestart(state, onDismiss, modifier, changed, 10)
            }
        }

        // Packs the float bits into the high word and the flag into the low word
        @JvmStatic
        fun packFloatAndBoolean(f: Float, z: Boolean): Long {
            // For (1.0f, true) the result is 0x3F800000_00000001. The flag is 0 or 1, so the
            // 0xffffffffL mask leaves it unchanged.
            return ((if (z) 1L else 0L) and 0xffffffffL) or (f.toBits().toLong() shl 32)
        }

        // Converts the image to an NV21 byte buffer
        @JvmStatic
        fun toNv21Buffer(image: InputImageData): ByteBuffer {
            // Format -1 takes the bitmap path at the end, format 17 returns the image's own buffer
            // without copying, and format 842094169 is rearranged into a new buffer. Formats other
            // than -1, 17, 35 and 842094169 throw MlKitException with code 13.
            val format = image.format
            if (format != -1) {
                if (format != 17) {
                    if (format == 35) {
                        PlayServicesChecks.checkNotNull(null)
                        throw NullPointerException()
                    }
                    if (format != 842094169) {
                        throw MlKitException("Unsupported image format", 13)
                    }
                    val source = image.byteBuffer
                    PlayServicesChecks.checkNotNull(source)
                    // The absolute get and put calls ignore the position. limit is the image's
                    // byte count, split as four sixths of luma followed by two planes of one sixth
                    // each.
                    source.rewind()
                    val limit = source.limit()
                    val quarter = limit / 6
                    val output = ByteBuffer.allocateDirect(limit)
                    val lumaSize = quarter * 4
                    var index = 0
                    while (index < lumaSize) {
                        output.put(index, source.get(index))
                        index++
                    }
                    // Interleaves the two one-sixth planes: even output positions read the first
                    // plane and odd positions the second. With limit 600, quarter is 100 and
                    // lumaSize 400, so output[400] = src[400], output[401] = src[500], output[402]
                    // = src[401] and output[403] = src[501].
                    var chroma = 0
                    while (chroma < quarter + quarter) {
                        val sourceIndex = chroma % 2 * quarter + lumaSize
                        output.put(lumaSize + chroma, source.get(chroma / 2 + sourceIndex))
                        chroma++
                    }
                    return output
                }
                val buffer = image.byteBuffer
                PlayServicesChecks.checkNotNull(buffer)
                return buffer
            }
            val source = image.bitmap
            PlayServicesChecks.checkNotNull(source)
            // getPixels cannot read a HARDWARE bitmap, so such a bitmap is first copied to
            // ARGB_8888; other configs are read directly.
            val bitmap = if (source.config == Bitmap.Config.HARDWARE) source.copy(Bitmap.Config.ARGB_8888, source.isMutable) else source
            val width = bitmap.width
            val height = bitmap.height
            var chromaIndex = width * height
            val pixels = IntArray(chromaIndex)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            val halfHeight = Math.ceil(height / 2.0).toInt()
            // The size is width*height luma bytes plus 2 * ceil(h/2) * ceil(w/2) chroma bytes; a
            // 3x3 bitmap needs 9 + 2*2*2 = 17.
            val buffer = ByteBuffer.allocateDirect((halfHeight + halfHeight) * Math.ceil(width / 2.0).toInt() + chromaIndex)
            var pixel = 0
            var lumaIndex = 0
            for (row in 0 until height) {
                var column = 0
                while (column < width) {
                    val argb = pixels[pixel]
                    val red = (argb shr 16) and 0xff
                    val green = (argb shr 8) and 0xff
                    val blue = argb and 0xff
                    // Fixed-point conversion with +128 for rounding before shr 8. A white pixel
                    // (255, 255, 255) gives luma ((220*255 + 128) shr 8) + 16 = 235 and both
                    // chroma values 128.
                    val u = ((blue * 112 + (red * -38 - green * 74) + 128) shr 8) + 128
                    val v = ((red * 112 - green * 94 - blue * 18 + 128) shr 8) + 128
                    val nextLuma = lumaIndex + 1
                    // Luma and chroma are clamped at 255 only on the upper side.
                    buffer.put(lumaIndex, min(255, ((blue * 25 + (green * 129 + red * 66) + 128) shr 8) + 16).toByte())
                    // A chroma pair, v then u, is written only on even rows at even running pixel
                    // indexes. pixel counts across all rows, not within a row, and chromaIndex
                    // advances by 2 for each pair.
                    if (row % 2 == 0 && pixel % 2 == 0) {
                        val next = chromaIndex + 1
                        buffer.put(chromaIndex, min(255, v).toByte())
                        chromaIndex += 2
                        buffer.put(next, min(255, u).toByte())
                    }
                    pixel++
                    column++
                    lumaIndex = nextLuma
                }
            }
            return buffer
        }

        @JvmStatic
        fun encodeArg(arg: String): String = Uri.encode(arg)!!

        // The destinations' route arguments, encoded as compose-destinations encodes them.
        @JvmStatic
        fun encodeForRoute(arg: String): String = com.ramcosta.composedestinations.navargs.utils.encodeForRoute(arg)

        @JvmStatic
        fun encodeUriComponent(arg: String): String = encodeForRoute(arg)

        @JvmStatic
        suspend fun findItemPosition(id: String, repository: ItemRepository): ItemPosition {
            val result = repository.fetchItems()
            val list = result.getOrNull() as List<ListItem>?
            val sorted = list?.sortedWith(ItemComparator(4))
            if (sorted != null) {
                // indexOfFirst returns the first match, so with duplicate ids the earliest in
                // sorted order wins; -1 means not found.
                val index = sorted.indexOfFirst { it.id == id }
                if (index > -1) {
                    val item = sorted[index]
                    return ItemPosition(index, item.id, (item.entries as List<*>).size, Utils.convert(item.info))
                }
                return ItemPosition(null, id, null, null)
            }
            return ItemPosition(null, id, null, null)
        }

        @JvmStatic
        fun chooseProfileArgs(savedStateHandle: SavedStateHandle): ChooseProfileInputParams {
            // A missing uuid argument throws RuntimeException before any lookup.
            val value: String = savedStateHandle.get<String>("uuid")
                ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
            val key = ArgsKey(value)
            val logger = Loggers.main
            logger.log("safeArgsFrom, directionRoute = ${ChooseProfileRoute.route}, uniqueKey = ${key.uniqueKey}")
            val map = ArgsStore.cache
            val chooseProfileInputParams = if (map.containsKey(key)) {
                map[key] as ChooseProfileInputParams
            } else {
                // ArgsStore.preferences must be set before the first cache miss; otherwise
                // IllegalStateException is thrown.
                val sharedPreferences = ArgsStore.preferences
                    ?: throw IllegalStateException("sharedPreferences shouldn't be null. Call setup() before")
                val contains = sharedPreferences.contains(key.uniqueKey)
                // A key missing from preferences is treated as fatal: all stored keys are logged,
                // an IllegalStateException is recorded with the crash reporter, and exitProcess(1)
                // ends the process instead of returning.
                if (!contains) {
                    logger.log("all keys are ${sharedPreferences.all.keys.joinToString()}")
                    val reporter = Reporters.instance()
                    reporter.recordException(IllegalStateException("value for key = $key doesn't exist"))
                    exitProcess(1)
                }
                // createFromParcel is looked up reflectively on the nested Creator class and
                // invoked on the value of the CREATOR field.
                val method: Method = Class.forName(ChooseProfileInputParams::class.java.name + "\$Creator")
                    .getMethod("createFromParcel", Parcel::class.java)
                val obj = ChooseProfileInputParams::class.java.getField("CREATOR").get(ChooseProfileInputParams::class.java)
                val string = sharedPreferences.getString(key.uniqueKey, "")!!
                // The string is decoded with flag 2, and ScreenHelpers.toParcel turns the bytes
                // into a Parcel before createFromParcel reads it.
                val decode = Base64.decode(string, 2)!!
                val result = method.invoke(obj, helpers.ScreenHelpers.toParcel(decode))
                val chooseProfileInputParams2 = result as ChooseProfileInputParams
                map[key] = chooseProfileInputParams2
                chooseProfileInputParams2
            }
            return chooseProfileInputParams
        }
    }
}
