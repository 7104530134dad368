/*
 * Holds static helpers that composables, sign-in, networking, navigation and startup code call
 * directly. The composable helpers share one pattern: open a restart group, fold each argument's
 * change state into a bit mask, skip when the mask and the composer allow it, otherwise emit UI,
 * then close the group and attach a restart block that reruns the helper with the same arguments.
 * veltenixResultImage builds on contentCrossfade, and findViewTreeLifecycleOwner reads owners
 * stored by setViewTreeLifecycleOwner. Other helpers are standalone: they build sign-in requests,
 * map HTTP statuses, restore navigation arguments from preferences, move the work database and
 * adapt edge effects across API levels.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package com.google.common.util.concurrent

import actions.ActionButtonsRecompose
import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.util.Base64
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.modifier.ModifierLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.work.Logger
import apiresponse.ApiResponse
import apiresponse.BadRequestResponse
import apiresponse.ErrorResponse
import apiresponse.PayloadTooLargeResponse
import apiresponse.SuccessResponse
import apiresponse.TimeoutResponse
import apiresponse.TooManyRequestsResponse
import auth.AuthCredential
import auth.FacebookCredential
import auth.GenericCredential
import auth.GithubCredential
import auth.GoogleCredential
import auth.PlayGamesCredential
import auth.TwitterCredential
import changelist.ArgumentFrame
import checks.InlineChecks
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzaic
import com.ramcosta.composedestinations.spec.Direction
import compose.ComposeExtensions
import composables.ReshootResultContentRecompose
import composelambda.ComposableLambdaKt
import crash.CrashReporting
import crossfade.ContentCrossFadeRecompose
import crossfadeanim.Crossfades
import debugconfig.EditConfigDestination
import app.navigation.ChoosePhotosScreenDestination
import edgeeffect.EdgeEffectApi31
import edgeeffect.EdgeEffectPull
import errorhandling.ErrorHandler
import errormodel.ErrorAction
import errormodel.ErrorSource
import graphics.ColorUtils
import graphics.Shapes
import headers.SectionHeaders
import image.AsyncImages as ImageComposables
import layout.ContentScaleHolder
import layoutcore.Arrangements
import layoutcore.Boxes
import layoutcore.ColumnMeasurePolicies
import layoutcore.SpacerComposables
import app.lambdas.ActionHostContent
import lazyholder.HolderContent
import lazyholder.HolderFactory
import lazyholder.HolderRestorer
import lazyholder.HolderSave
import lazyholder.LazySaveableStateHolder
import logging.Log2
import material.Dividers
import material.SnackbarHostImpl
import material.Tabs
import menu.MenuRows
import navargs.ConsentKey
import navargs.ConsentKeyStore
import navigator.DestinationsNavigator
import node.NodeSetters
import node.LayoutNode2
import nodehash.CompositeKeyHashes
import org.json.JSONObject
import platform.PlatformLocals
import veltenix.app.feature.debugmenu.config.edit.DebugMenuEditConfigInputParams
import app.lambdas.ActionClickHandler
import reshootresult.VeltenixResultScreenRecompose
import reshootresult.ResultContent
import reshootresult.ResultContentKey
import veltenix.VeltenixResult as ReshootResult
import results.ResultPhoto
import runtime.ComposerHelpers
import runtime.*
import node.*
import saveable.SaveableLocals
import saveable.Savers
import saver.Saver
import shape.RoundedCornerShapes
import app.compose.ScaffoldContent
import snackbar.SnackbarRecompose
import tabs.TabIcon
import tabs.TabLabel
import compose.ActionContent as TabRecompose
import text.StringUtils
import theme.AppColors
import transition.AnimationHolder
import transition.AnimationSpecs
import ui.Alignment
import ui.ComposedModifiers
import ui.ModifierCompanion
import viewtree.ViewTreeOwnerLookups
import workdb.WorkDatabasePaths
import java.io.File
import kotlin.system.exitProcess

abstract class ComposeUtils {

    abstract fun k(local: ModifierLocal<*>): Boolean

    abstract fun p(local: ModifierLocal<*>): Any?

    open fun q(): String? = null

    /**
     * Returns null unless a subclass overrides it, and q does the same.
     */
    open fun t(): String? = null

    companion object {
        const val a: Int = 0
        const val b: Int = 0

        @JvmField
        var c: Any? = null

        const val d: Int = 0
        const val e: Int = 0

        @JvmStatic
        fun setViewTreeLifecycleOwner(view: View, owner: LifecycleOwner?) {
            // findViewTreeLifecycleOwner reads the owner back from this tag, on this view or any of its descendants.
            view.setTag(2131362310, owner)
        }

        /**
         * Records one int argument for the frame's current operation; each index may be pushed
         * once per operation.
         */
        @JvmStatic
        fun pushInt(frame: ArgumentFrame, index: Int, value: Int) {
            // Each index owns one bit of pushedIntMask; because Int shifts use only the low five
            // bits of the count, indexes 32 and above reuse the bits of indexes 0 to 31.
            val mask = 1 shl index
            val pushed = frame.pushedIntMask
            // A second push to the same index raises a compose runtime error instead of
            // overwriting the first value.
            if ((pushed and mask) != 0) {
                ComposerHelpers.composeRuntimeError("Already pushed argument " + frame.currentOperation().intParamName(index))
            }
            frame.pushedIntMask = mask or pushed
            // The current operation's ints fill the last intCount slots of intArgs, so with
            // intArgsSize 5, intCount 2 and index 1 the value lands in slot 4.
            frame.intArgs[frame.intArgsSize - frame.currentOperation().intCount + index] = value
        }

        @JvmStatic
        fun pushObject(frame: ArgumentFrame, index: Int, value: Any?) {
            // Same rule as pushInt, but for object arguments, with their own mask and array.
            val mask = 1 shl index
            val pushed = frame.pushedObjectMask
            if ((pushed and mask) != 0) {
                ComposerHelpers.composeRuntimeError("Already pushed argument " + frame.currentOperation().objectParamName(index))
            }
            frame.pushedObjectMask = mask or pushed
            // Object arguments fill the tail of objectArgs the same way, so objectArgsSize 6,
            // objectCount 3 and index 0 writes slot 3.
            frame.objectArgs[frame.objectArgsSize - frame.currentOperation().objectCount + index] = value
        }

        /** Converts a dp value to pixels. */
        @JvmStatic
        fun dpToPx(value: Float, context: Context): Float {
            // Scales by the display density; at density 2.0, 8 dp gives 16 px.
            return value * context.resources.displayMetrics.density
        }

        /** Builds the sign-in request data for the given provider credential. */
        @JvmStatic
        fun signInRequest(credential: AuthCredential, tenantId: String?): zzaic {
            // Credential types are tested in a fixed order, and the first match decides which
            // request fields are filled; tenantId passes through unchanged for every freshly built
            // request.
            if (GoogleCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val google = credential as GoogleCredential
                val idToken = google.idToken
                val accessToken = google.accessToken
                return zzaic(idToken, accessToken, "google.com", null, null, null, tenantId, null, null)
            }
            if (FacebookCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val accessToken = (credential as FacebookCredential).accessToken
                return zzaic(null, accessToken, "facebook.com", null, null, null, tenantId, null, null)
            }
            // The Twitter credential's token goes into the same argument slot that Facebook and
            // GitHub use for their token, and its secret goes into the fifth slot.
            if (TwitterCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val twitter = credential as TwitterCredential
                val secret = twitter.secret
                val token = twitter.token
                return zzaic(null, token, "twitter.com", null, secret, null, tenantId, null, null)
            }
            if (GithubCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val token = (credential as GithubCredential).token
                return zzaic(null, token, "github.com", null, null, null, tenantId, null, null)
            }
            // The Play Games credential carries no tokens, only a server auth code, which fills
            // the sixth argument.
            if (PlayGamesCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val serverAuthCode = (credential as PlayGamesCredential).serverAuthCode
                return zzaic(null, null, "playgames.google.com", null, null, serverAuthCode, tenantId, null, null)
            }
            // Any credential outside the six known types is rejected here.
            if (!GenericCredential::class.java.isAssignableFrom(credential.javaClass)) {
                throw IllegalArgumentException("Unsupported credential type.")
            }
            val generic = credential as GenericCredential
            // A generic credential that already holds a response reuses it as is, so the tenantId
            // passed to this call does not reach that response.
            var response = generic.cachedResponse
            if (response == null) {
                val nonce = generic.nonce
                val pendingToken = generic.pendingToken
                val idToken = generic.idToken
                val accessToken = generic.accessToken
                val providerId = generic.providerId
                val secret = generic.secret
                response = zzaic(idToken, accessToken, providerId, null, secret, null, tenantId, nonce, pendingToken)
            }
            return response
        }

        @JvmStatic
        fun snackbar(snackbarData: SnackbarData, composer: Composer, changed: Int) {
            // The restart group key ties this call's slot-table state to this composable; the
            // matching endRestartGroup below must always run, on both branches.
            composer.startRestartGroup(-1512979340)
            // If the caller left the argument's change bits empty, the composer is asked, and the
            // result is 4 for changed or 2 for unchanged; the body is skipped only when the masked
            // result is 2, meaning unchanged with the force bit clear, and the composer is
            // skipping.
            if (((if ((changed and 6) == 0) changed or (if (composer.changed(snackbarData)) 4 else 2) else changed) and 3) == 2 &&
                composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                // Both slot lambdas come from ScaffoldContent over the same snackbarData and
                // differ only by their index argument, 0 or 1.
                SnackbarHostImpl.snackbar(
                    null,
                    ComposableLambdaKt.rememberComposableLambda(1172326343, ScaffoldContent(snackbarData, 0), composer),
                    null,
                    null,
                    ColorUtils.containerColor,
                    0L,
                    0L,
                    0L,
                    ComposableLambdaKt.rememberComposableLambda(-1007163953, ScaffoldContent(snackbarData, 1), composer),
                    composer,
                    805503024,
                    477
                )
            }
            // A null scope means nothing in this group read state that could invalidate it, so no
            // restart block is needed.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // On invalidation the runtime reruns snackbar with the original changed flags, not
                // with the ones computed inside this call.
                scope.restartBlock = SnackbarRecompose(snackbarData, changed, 0, 0.toByte())
            }
        }

        /** Cross-fade between contents keyed by [contentKey]. */
        @JvmStatic
        fun contentCrossfade(
            targetState: Any?,
            modifier: Modifier?,
            contentKey: Function1<*, *>,
            animationSpec: FiniteAnimationSpec<Float>?,
            label: String?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Parameters take three-bit slots after force bit 0: targetState bits 1 to 3, modifier
            // 4 to 6, contentKey 7 to 9, animationSpec 10 to 12, label 13 to 15 and content 16 to
            // 18.
            composer.startRestartGroup(1188004158)
            var flags: Int
            // When the caller's bit 8 is set, targetState is compared by instance rather than by
            // equality before its slot is filled.
            if ((changed and 6) == 0) {
                flags = (if (if ((changed and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)) 4 else 2) or changed
            } else {
                flags = changed
            }
            // Bit 2 of defaults means the caller omitted modifier; its slot is then marked static
            // (0x30) and the real default is substituted only when the body runs.
            val modifierDefault = defaults and 2
            var modifierValue: Modifier?
            if (modifierDefault != 0) {
                flags = flags or 0x30
                modifierValue = modifier
            } else if ((changed and 0x30) == 0) {
                modifierValue = modifier
                flags = flags or (if (composer.changed(modifier)) 32 else 16)
            } else {
                modifierValue = modifier
            }
            // contentKey has no default and is always compared by instance when the caller left
            // its slot empty.
            if ((changed and 0x180) == 0) {
                flags = flags or (if (composer.changedInstance(contentKey)) 256 else 128)
            }
            val specDefault = defaults and 8
            var spec: FiniteAnimationSpec<Float>?
            if (specDefault != 0) {
                flags = flags or 0xc00
                spec = animationSpec
            } else if ((changed and 0xc00) == 0) {
                spec = animationSpec
                flags = flags or (if (composer.changedInstance(animationSpec)) 2048 else 1024)
            } else {
                spec = animationSpec
            }
            // The label slot is forced to static (0x6000), so a new label never causes
            // recomposition on its own.
            var allFlags = flags or 0x6000
            if ((0x30000 and changed) == 0) {
                allFlags = allFlags or (if (composer.changedInstance(content)) 131072 else 65536)
            }
            // Skipping needs bit 0 clear and every slot set to its unchanged value: 2 + 16 + 128 +
            // 1024 + 8192 + 65536 = 74898.
            val usedLabel: String?
            if ((0x12493 and allFlags) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                usedLabel = label
            } else {
                // Defaults are substituted here and not before the skip check, so the flags above
                // reflect what the caller passed.
                if (modifierDefault != 0) {
                    modifierValue = ModifierCompanion.instance
                }
                if (specDefault != 0) {
                    // Bit 8 of defaults means animationSpec was omitted, and a tween built from
                    // fixed arguments replaces it.
                    spec = AnimationSpecs.tween(0, 0, null, 7)
                }
                // targetState's bits stay in slot 1 and label's bits shift down 9 into slot 2,
                // matching this call's argument order; the fixed label string is used even when a
                // label was passed.
                val transition = AnimationHolder.updateTransition(
                    targetState,
                    "ContentCrossFade",
                    composer,
                    (allFlags and 0xe) or ((allFlags shr 9) and 0x70),
                    0
                )
                // The mask passed to crossfade leaves the transition's slot at 0, keeps modifier
                // at bits 4 to 6, moves animationSpec from 10 to 12 down to 7 to 9, contentKey
                // from 7 to 9 up to 10 to 12, and content from 16 to 18 down to 13 to 15.
                val shifted = allFlags shr 3
                Crossfades.crossfade(
                    transition,
                    modifierValue,
                    spec,
                    contentKey,
                    content,
                    composer,
                    ((allFlags shl 3) and 0x1c00) or ((allFlags and 0x70) or (shifted and 0x380)) or (0xe000 and shifted)
                )
                // The restart block receives this fixed label when the body ran, or the caller's
                // label when it skipped.
                usedLabel = "ContentCrossFade"
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block stores the substituted modifier and spec with the original
                // defaults, so a rerun sees the same default bits and substitutes again.
                scope.restartBlock = ContentCrossFadeRecompose(
                    targetState,
                    modifierValue,
                    contentKey,
                    spec,
                    usedLabel,
                    content,
                    changed,
                    defaults
                )
            }
        }

        @JvmStatic
        fun direction(route: String): Direction = Direction(route)

        /** Provides a saveable state holder to [content]. */
        @JvmStatic
        fun saveableStateProvider(content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(674185128)
            if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The outer registry is the only key for rememberSaveable, so a different registry
                // instance discards the saved holder and builds a new one.
                val inputs = arrayOfNulls<Any>(1)
                val registryLocal: ProvidableCompositionLocal<Any?> = SaveableLocals.registry
                val registry = composer.consume(registryLocal) as SaveableStateRegistry?
                inputs[0] = registry
                val restorer = HolderRestorer(registry, 1)
                val defaultSaver = Savers.autoSaver
                // The saver pairs HolderSave for writing with a HolderRestorer bound to the outer
                // registry for reading back.
                val saver = Saver(14, HolderSave.instance, restorer)
                val registryChanged = composer.changedInstance(registry)
                var factory = composer.rememberedValue()
                // The factory is re-created only when the registry instance changes or nothing is
                // remembered yet, keeping one factory per registry.
                if (registryChanged || factory === Composer.Empty) {
                    factory = HolderFactory(registry, 0)
                    composer.updateRememberedValue(factory)
                }
                // The trailing arguments 0 and 4 are passed to rememberSaveable unchanged.
                val holder = ComposeExtensions.rememberSaveable(inputs, saver, factory as Function0<*>, composer, 0, 4) as LazySaveableStateHolder
                // The holder is provided under the same local the registry was read from, so
                // content sees the holder in place of the outer registry.
                ComposerHelpers.provide(
                    registryLocal.provides(holder),
                    ComposableLambdaKt.rememberComposableLambda(1863926504, HolderContent(2, holder, content), composer),
                    composer,
                    56
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ActionHostContent(content, changed, 0)
            }
        }

        @JvmStatic
        fun settingsSection(changed: Int, composer: Composer, modifier: Modifier?, actionListener: Function1<*, *>) {
            composer.startRestartGroup(-1496590788)
            // The listener's changed state is always merged in, even when the caller already set
            // its bits, giving 4 when it changed and 2 otherwise.
            val flags = changed or (if (composer.changedInstance(actionListener)) 4 else 2)
            // The check (flags and 0x13) == 18 passes only with the listener unchanged (2), bit 16
            // set from the caller's flags, and bit 0 clear.
            if ((flags and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The outer column fills the width of the given modifier; a null modifier is
                // passed straight to fillMaxWidth.
                val columnModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(modifier, 1.0f)
                val arrangement = Arrangements.top
                val alignment = Alignment.start
                val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composer, columnModifier)
                val constructor = NodeSetters.nodeFactory
                // Each node follows a fixed order: start the reusable node, create it when
                // inserting or reuse the existing one, set the measure policy, locals, key hash
                // and modifier, and end it later with endNodeOrGroup(true).
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposerHelpers.set(composer, measurePolicy, setMeasurePolicy)
                val setCompositionLocalMap = NodeSetters.setLocalMap
                ComposerHelpers.set(composer, localMap, setCompositionLocalMap)
                val setCompositeKeyHash = NodeSetters.setKeyHash
                // The key hash is rewritten only on insertion or when the remembered hash differs,
                // which avoids a node update on every recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeyHashes.update(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposerHelpers.set(composer, materialized, setModifier)
                // Header and both row labels are read from string resources through the composer,
                // so they follow the current configuration.
                val title = helpers.ScreenHelpers.stringResource(2131821076, composer)
                val baseModifier = ModifierCompanion.instance
                SectionHeaders.header(
                    title,
                    false,
                    layout.LayoutModifiers.padding(baseModifier, 8f, 0.0f, 2),
                    0L,
                    composer,
                    432
                )
                SpacerComposables.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(baseModifier, 12f))
                val cardModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
                val cardColor = AppColors.cardBackground
                val cornerSize = 16f
                val backgroundModifier = uimodifier.Backgrounds.background(cardModifier, cardColor, RoundedCornerShapes.rounded(cornerSize))
                val cardMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
                val cardKeyHash = composer.compoundKeyHash
                val cardLocalMap = composer.currentCompositionLocalMap()
                val cardMaterialized = ComposedModifiers.materialize(composer, backgroundModifier)
                // The card is a second column nested inside the first, with the same arrangement
                // and alignment and a rounded background of corner size 16.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposerHelpers.set(composer, cardMeasurePolicy, setMeasurePolicy)
                ComposerHelpers.set(composer, cardLocalMap, setCompositionLocalMap)
                if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
                    CompositeKeyHashes.update(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash)
                }
                ComposerHelpers.set(composer, cardMaterialized, setModifier)
                val firstLabel = helpers.ScreenHelpers.stringResource(2131821097, composer)
                composer.startReplaceGroup(985196124)
                // Only the listener's slot bits are kept; a value of 4 means the listener changed,
                // so both remembered click handlers are rebuilt.
                val listenerFlags = flags and 0xe
                val listenerChanged = listenerFlags == 4
                var firstClick = composer.rememberedValue()
                val empty = Composer.Empty
                // Each row remembers its own handler in its own replace group, so the two handlers
                // never share a slot.
                if (listenerChanged || firstClick === empty) {
                    firstClick = ActionClickHandler(10, actionListener)
                    composer.updateRememberedValue(firstClick)
                }
                val onFirstClick = firstClick as Function0<*>
                // endNodeOrGroup(false) closes the replace group opened above, not a node.
                composer.endNodeOrGroup(false)
                MenuRows.row(firstLabel, 2131230954, onFirstClick, null, composer, 0)
                Dividers.horizontalDivider(
                    layout.LayoutModifiers.padding(baseModifier, cornerSize, 0.0f, 0.0f, 0.0f, 14),
                    1f,
                    ColorUtils.withAlpha(0.1f, ColorUtils.dividerColor),
                    composer,
                    438,
                    0
                )
                val secondLabel = helpers.ScreenHelpers.stringResource(2131821030, composer)
                composer.startReplaceGroup(985210591)
                val listenerChangedAgain = listenerFlags == 4
                var secondClick = composer.rememberedValue()
                if (listenerChangedAgain || secondClick === empty) {
                    secondClick = ActionClickHandler(11, actionListener)
                    composer.updateRememberedValue(secondClick)
                }
                val onSecondClick = secondClick as Function0<*>
                composer.endNodeOrGroup(false)
                MenuRows.row(secondLabel, 2131230954, onSecondClick, null, composer, 0)
                // The two closing calls end the card node first and then the outer column, in the
                // reverse of the order they were opened.
                composer.endNodeOrGroup(true)
                composer.endNodeOrGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ActionButtonsRecompose(actionListener, modifier, changed, 0)
            }
        }

        @JvmStatic
        fun tab(selected: Boolean, text: String, iconRes: Int, color: Long, onClick: Function0<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(965181751)
            // selected, text, iconRes, color and onClick fill slots 1 to 5; only selected honors
            // bits the caller already set, and the others are always compared, with text, iconRes
            // and color compared by value and onClick by instance.
            val flags = (if ((changed and 6) == 0) changed or (if (composer.changed(selected)) 4 else 2) else changed) or
                (if (composer.changed(text)) 32 else 16) or
                (if (composer.changed(iconRes)) 256 else 128) or
                (if (composer.changed(color)) 2048 else 1024) or
                (if (composer.changedInstance(onClick)) 16384 else 8192)
            // Skips only when all five slots are unchanged and bit 0 is clear: 2 + 16 + 128 + 1024
            // + 8192 = 9362.
            if ((flags and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Both lambdas capture text or iconRes together with color and selected; the flags
                // move onClick's bits down by 9, move selected's bits up by 15, and mark two slots
                // static with 0xc06.
                Tabs.tab(
                    ComposableLambdaKt.rememberComposableLambda(-1665513625, TabLabel(text, color, selected), composer),
                    onClick,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-1158082300, TabIcon(iconRes, color, selected), composer),
                    selected,
                    null,
                    null,
                    composer,
                    ((flags shr 9) and 0x70) or 0xc06 or ((flags shl 15) and 0x70000)
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = TabRecompose(selected, text, iconRes, color, onClick, changed)
            }
        }

        /** Shows the result photo, or a placeholder box in inspection mode. */
        @JvmStatic
        fun resultPhoto(photo: ResultPhoto, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1583000036)
            // Only the photo's instance change is tested; modifier's slot comes entirely from the
            // caller's flags.
            if ((((if (composer.changedInstance(photo)) 4 else 2) or changed) and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else if (composer.consume(PlatformLocals.inspectionMode) as Boolean) {
                // Inspection mode draws a placeholder box with the same 20 rounded corners as the
                // image, so the preview keeps the layout's shape.
                composer.startReplaceGroup(-603428162)
                Boxes.box(
                    uimodifier.Backgrounds.background(
                        ComposeExtensions.clip(modifier, RoundedCornerShapes.rounded(20f)),
                        ColorUtils.placeholderColor,
                        Shapes.rectangle
                    ),
                    composer,
                    0
                )
                composer.endNodeOrGroup(false)
            } else {
                composer.startReplaceGroup(-603278835)
                val processedUrl = photo.processedUrl
                // An empty processedUrl falls back to originalUrl; a photo with processedUrl ""
                // and originalUrl "a" loads "a".
                val model = if (processedUrl.length == 0) photo.originalUrl else processedUrl
                val scale: ContentScale = ContentScaleHolder.crop
                ImageComposables.asyncImage(
                    model,
                    "veltenix result",
                    ComposeExtensions.clip(modifier, RoundedCornerShapes.rounded(20f)),
                    scale,
                    composer,
                    1572912,
                    4024
                )
                composer.endNodeOrGroup(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ReshootResultContentRecompose(photo, changed, 9, modifier)
            }
        }

        @JvmStatic
        fun veltenixResultImage(veltenixResult: ReshootResult, veltenixBadPhotoUrl: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(692503340)
            var flags: Int
            // Slots are veltenixResult bits 1 to 3, veltenixBadPhotoUrl 4 to 6 and modifier 7 to
            // 9; the result is compared by instance and the URL by equality.
            if ((changed and 6) == 0) {
                flags = (if (composer.changedInstance(veltenixResult)) 4 else 2) or changed
            } else {
                flags = changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changed(veltenixBadPhotoUrl)) 32 else 16)
            }
            // Bit 4 of defaults marks modifier as omitted; its slot becomes static here and the
            // real default is assigned after the skip check.
            val modifierDefault = defaults and 4
            var modifierValue: Modifier?
            if (modifierDefault != 0) {
                flags = flags or 0x180
                modifierValue = modifier
            } else if ((changed and 0x180) == 0) {
                modifierValue = modifier
                flags = flags or (if (composer.changed(modifier)) 256 else 128)
            } else {
                modifierValue = modifier
            }
            // Skipping needs all three slots unchanged and bit 0 clear: 2 + 16 + 128 = 146.
            if ((flags and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    modifierValue = ModifierCompanion.instance
                }
                composer.startReplaceGroup(309879889)
                // The content key lambda is remembered once and never rebuilt, so contentCrossfade
                // always gets the same instance for it.
                var key = composer.rememberedValue()
                if (key === Composer.Empty) {
                    key = ResultContentKey(0)
                    composer.updateRememberedValue(key)
                }
                val contentKey = key as Function1<*, *>
                composer.endNodeOrGroup(false)
                // veltenixResult keeps bits 1-3, modifier moves from bits 7-9 to 4-6, and
                // contentKey and content are marked static (0x180 and 0x30000). Defaults 24 is 8
                // plus 16, which leaves animationSpec and label to contentCrossfade's defaults.
                contentCrossfade(
                    veltenixResult,
                    modifierValue,
                    contentKey,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(1147258346, ResultContent(veltenixBadPhotoUrl, 0), composer),
                    composer,
                    (flags and 0xe) or 0x30180 or ((flags shr 3) and 0x70),
                    24
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = VeltenixResultScreenRecompose(veltenixResult, veltenixBadPhotoUrl, modifierValue, changed, defaults)
            }
        }

        /** Packs two floats into a long: the first in the high 32 bits, the second in the low 32 bits. */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val firstBits = first.toRawBits().toLong()
            // toLong sign-extends the raw bits, so the low half is masked to keep a negative
            // pattern from filling the high 32 bits. Example: packFloats(1f, 2f) gives 0x3F800000_40000000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (firstBits shl 32)
        }

        /** Returns the position of [line] in [node], or [Int.MIN_VALUE] when it has none. */
        @JvmStatic
        fun alignmentLinePosition(node: LayoutNode2, line: AlignmentLine): Int {
            // A node without a child fails here instead of reporting a missing line.
            val child = node.child()
                ?: InlineChecks.throwIllegalState("Child of $node cannot be null when calculating alignment line")
            // The node's own measure result wins; if it maps the line to null the result stays
            // Int.MIN_VALUE.
            val containsKey = node.measureResult().alignmentLines().containsKey(line)
            var position = Int.MIN_VALUE
            if (containsKey) {
                val value = node.measureResult().alignmentLines()[line] as Int?
                if (value != null) {
                    position = value
                }
            } else {
                // Int.MIN_VALUE from the child means it has no such line, and the node is not
                // re-placed.
                val childPosition = child.get(line)
                if (childPosition != Int.MIN_VALUE) {
                    // Both flags stay set only while replace runs, so that placement pass is
                    // marked as one done for alignment.
                    child.isShallowPlacing = true
                    node.isPlacingForAlignment = true
                    node.replace()
                    child.isShallowPlacing = false
                    node.isPlacingForAlignment = false
                    // The child's position packs x in the high 32 bits and y in the low 32; a
                    // horizontal line adds the y offset and a vertical line adds x, so a child
                    // line at 10 with the child at y 5 yields 15.
                    position = childPosition +
                        (if (line is androidx.compose.ui.layout.HorizontalAlignmentLine) child.position() and 0xffffffffL else child.position() shr 32).toInt()
                }
            }
            return position
        }

        /** Maps an HTTP status code and body to a response. */
        @JvmStatic
        fun apiResponse(statusCode: Int, body: String?): ApiResponse {
            // Only status 200 maps to SuccessResponse; any other 2xx status falls through to
            // ErrorResponse.
            if (statusCode == 200) {
                return SuccessResponse()
            }
            // For 400, 413 and 429 the body is parsed with no fallback, so a body that is not
            // valid JSON makes the JSONObject constructor throw out of this method.
            if (statusCode == 400) {
                val json = JSONObject(body)
                return BadRequestResponse(json)
            }
            if (statusCode == 413) {
                val json = JSONObject(body)
                return PayloadTooLargeResponse(json)
            }
            if (statusCode == 429) {
                val json = JSONObject(body)
                return TooManyRequestsResponse(json)
            }
            // A 408 response ignores its body entirely.
            if (statusCode == 408) {
                return TimeoutResponse()
            }
            // The fallback never throws for a bad body: null or empty gives an empty object, and
            // text that is not JSON is wrapped, so 500 with "oops" yields {"error":"oops"}.
            var json = JSONObject()
            if (body != null && body.length != 0) {
                try {
                    json = JSONObject(body)
                } catch (e: Exception) {
                    json.put("error", body)
                }
            }
            return ErrorResponse(json)
        }

        @JvmStatic
        fun createListenerHolder(looper: Looper?, listener: Any?, type: String?): ListenerHolder<Any?> {
            // Arguments are checked in the order listener, looper, type, and the first null throws
            // NullPointerException with its message before any holder is created.
            java.util.Objects.requireNonNull(listener, "Listener must not be null")
            java.util.Objects.requireNonNull(looper, "Looper must not be null")
            java.util.Objects.requireNonNull(type, "Listener type must not be null")
            return com.google.android.gms.common.api.internal.ListenerHolders.createListenerHolder<Any?>(listener!!, looper!!, type!!)
        }

        @JvmStatic
        fun createListenerKey(type: String?): ListenerKey<*> {
            java.util.Objects.requireNonNull<Any?>(null, "Listener must not be null")
            throw NullPointerException()
        }

        /** Walks up the view tree and returns the first owner set as a tag. */
        @JvmStatic
        fun findViewTreeLifecycleOwner(view: View): LifecycleOwner? {
            // The starting view is checked before its parents, so an owner set on the view itself
            // wins over any ancestor's; the walk ends when parentOf returns null.
            return generateSequence(view, ViewTreeOwnerLookups.parentOf)
                .mapNotNull(ViewTreeOwnerLookups.ownerOf)
                .firstOrNull()
        }

        /** Current pull distance of [effect]; always 0 before API 31. */
        @JvmStatic
        fun distanceCompat(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.distance(effect)
            }
            return 0.0f
        }

        /** Reads the navigation arguments, from the in-memory cache or from the parcel stored in preferences. */
        @JvmStatic
        fun editConfigArgs(savedStateHandle: SavedStateHandle): DebugMenuEditConfigInputParams {
            // A missing uuid throws before any cache or preference lookup happens.
            val uuid = savedStateHandle.get<String>("uuid")
                ?: throw RuntimeException("'uuid' argument is mandatory, but was not present!")
            val key = ConsentKey(uuid)
            val logger = Log2.logger
            val builder = StringBuilder(StringUtils.builderOf("safeArgsFrom, directionRoute = ", EditConfigDestination.route, ", uniqueKey = "))
            val keyValue = key.value
            logger.log(builder.append(keyValue).toString())
            val cache = ConsentKeyStore.cache
            val params: DebugMenuEditConfigInputParams
            // The in-memory cache is consulted first, so within one process each key is decoded at
            // most once.
            if (cache.containsKey(key)) {
                params = cache[key] as DebugMenuEditConfigInputParams
            } else {
                // Preferences must be set up beforehand; without them this throws instead of
                // returning defaults.
                val preferences = ConsentKeyStore.sharedPreferences
                    ?: throw IllegalStateException("sharedPreferences shouldn't be null. Call setup() before")
                // A key absent from preferences logs all stored keys, records the exception and
                // ends the process with status 1, so nothing after this runs for that key.
                if (!preferences.contains(keyValue)) {
                    logger.log(StringUtils.concat("all keys are ", preferences.all.keys.joinToString()))
                    val reporter = CrashReporting.reporter()
                    val message = "value for key = $key doesn't exist"
                    reporter.recordException(IllegalStateException(message))
                    exitProcess(1)
                }
                // The parcel is decoded through the class's CREATOR field and the createFromParcel
                // method of its nested Creator class, both found by reflection.
                val method = Class.forName(DebugMenuEditConfigInputParams::class.java.name + "\$Creator")
                    .getMethod("createFromParcel", Parcel::class.java)
                val creator = DebugMenuEditConfigInputParams::class.java.getField("CREATOR")
                    .get(DebugMenuEditConfigInputParams::class.java)
                val args = arrayOfNulls<Any>(1)
                // The stored string is Base64 decoded with flag 2 (NO_WRAP) and turned into a
                // Parcel before createFromParcel reads it.
                val encoded = preferences.getString(keyValue, "")!!
                val bytes = Base64.decode(encoded, 2)!!
                args[0] = helpers.ScreenHelpers.toParcel(bytes)
                params = method.invoke(creator, *args) as DebugMenuEditConfigInputParams
                // Caching the decoded params makes later calls with the same uuid return this same
                // instance.
                cache.put(key, params)
            }
            return params
        }

        /** Moves the work database and its side files into the no-backup directory. */
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            // Nothing happens unless the database still exists at the default database path.
            if (databasePath.exists()) {
                Logger.get()
                val defaultDatabasePath = context.getDatabasePath("androidx.work.workdb")
                val noBackupFilesDir = context.noBackupFilesDir
                val targetDatabasePath = File(noBackupFilesDir, "androidx.work.workdb")
                val suffixes = WorkDatabasePaths.databaseSuffixes
                // Each side file of the database moves along with it.
                val migrationPaths = suffixes.associate { suffix ->
                    File(defaultDatabasePath.path + suffix) to File(targetDatabasePath.path + suffix)
                }
                // Side files come first in map order and the main database file is added last, so
                // it moves after them.
                for ((source, destination) in migrationPaths + (defaultDatabasePath to targetDatabasePath)) {
                    if (source.exists()) {
                        if (destination.exists()) {
                            Logger.get()
                            destination.toString()
                        }
                        // A failed rename leaves the source in place, and the loop goes on to the
                        // next file.
                        if (source.renameTo(destination)) {
                            source.toString()
                            destination.toString()
                        } else {
                            source.toString()
                            destination.toString()
                        }
                        Logger.get()
                    }
                }
            }
        }

        /** Multiplies the alpha of [color] by [alpha] unless it is NaN or at least 1. */
        @JvmStatic
        fun multiplyAlpha(alpha: Float, color: Long): Long {
            // With alpha 0.5 and a color whose alpha is 0.8 the result has alpha 0.4; NaN or
            // values of 1 and above return the color unchanged.
            return if (!alpha.isNaN() && !(alpha >= 1.0f)) ColorUtils.withAlpha(ColorUtils.alphaOf(color) * alpha, color) else color
        }

        @JvmStatic
        fun navigate(navigator: DestinationsNavigator, direction: Direction) {
            // Navigates by the route string alone, with no navigation options.
            navigator.navController.navigate(direction.route, null)
        }

        @JvmStatic
        fun showWithTryAgain(handler: ErrorHandler, message: String?, source: ErrorSource?) {
            handler.show(message, source, ErrorAction.TRY_AGAIN, null)
        }

        /** Pulls [effect]; before API 31 the consumed distance is reported as [deltaDistance]. */
        @JvmStatic
        fun onPullDistanceCompat(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
            }
            // Before API 31 the platform returns no consumed distance, so the full delta is
            // reported as consumed.
            EdgeEffectPull.onPull(effect, deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun popBackStackToChoosePhotos(navigator: DestinationsNavigator, route: ChoosePhotosScreenDestination) {
            val destinationRoute = ChoosePhotosScreenDestination.route
            val navController = navigator.navController
            // The destination-changed event is dispatched only when the pop actually removed
            // entries.
            if (navController.popBackStack(true, false, destinationRoute)) {
                navController.dispatchDestinationChanged()
            }
        }
    }
}
