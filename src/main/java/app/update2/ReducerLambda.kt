/*
 * Each branch casts the untyped argument to the type it expects before acting on it. Indices 0 to
 * 4 produce new StateBuilder values, and UpdateViewModel passes them through its reduceState
 * wrapper, which casts the result back to UiState. The remaining branches set navigation argument
 * types, build a vertical slide transition, make settings, config and subpage states, and register
 * JSON element descriptors. Any index outside 0 to 26 formats a JSON map entry.
 */
@file:Suppress("OPT_IN_USAGE_ERROR")

package app.update2

import android.content.Intent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material3.SheetState
import androidx.navigation.NavArgumentBuilder
import app.animationlambdas.OffsetLambda
import billing2.SubscriptionPurchaseItem
import app.config.ConfigState
import app.descriptorlambdas.DescriptorLambda
import app.legal.LegalDocument
import app.navigation.BooleanNavType
import app.settings.SettingsState
import app.subpages.GroupItem
import app.subpages.SubpageState
import app.text.TextResource
import app.updatecontract.StateBuilder
import app.updatecontract.UpdateDialogContent
import app.updatetype.AvailableUpdate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import json.DeferredDescriptor
import json.JsonStrings

// Bundles several small lambdas; [index] selects which one runs.
class ReducerLambda(@JvmField val index: Int) : (Any?) -> Any? {
    /**
     * Indices 7 and 8 use safe casts and return null for other types, and 12 returns its argument
     * untouched. Most other branches use hard casts, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> (p1 as StateBuilder).copy(flexibleUpdateDialog = null)
        1 -> (p1 as StateBuilder).copy(flexibleUpdateDialog = null)
        // A non-null update is replaced by its toUiState form, and a null update stays null.
        2 -> (p1 as StateBuilder).let { it.copy(availableUpdate = it.availableUpdate?.toUiState()) }
        // StartUpdate reads availableUpdate before applying this, so clearing it here does not
        // lose the pending task.
        3 -> (p1 as StateBuilder).copy(availableUpdate = null)
        // The dialog's title, message and confirm texts all come from resource ids.
        4 -> (p1 as StateBuilder).copy(
            updateDialog = UpdateDialogContent(
                title = TextResource(2131820715),
                message = TextResource(2131820714),
                confirmButton = TextResource(2131820716)
            )
        )
        5 -> (p1 as LegalDocument).type.name
        6 -> {
            (p1 as NavArgumentBuilder).type = BooleanNavType.navType
            Unit
        }
        7 -> p1 as? CoroutineDispatcher
        8 -> p1 as? ExecutorCoroutineDispatcher
        9 -> {
            // The exit uses tween's default 300 ms duration, so delaying the enter slide by 300 ms
            // starts it as the exit ends.
            val enter = slideInVertically(tween(delayMillis = 300), OffsetLambda(27))

            val exit = slideOutVertically(tween(), OffsetLambda(27))

            ContentTransform(enter, exit)
        }
        // Returns the KClass of a non-null update, or Unit when the argument is null.
        10 -> (p1 as AvailableUpdate?)?.let { it::class } ?: Unit
        11 -> Unit
        12 -> p1
        13 -> SettingsState(true)
        14 -> SettingsState(false)
        15 -> SettingsState(false)
        16 -> (p1 as SubpageState).copy(isBack = false)
        // Marks the chosen subpage of the current group as selected and flips the back flag
        17 -> (p1 as SubpageState).let { state ->
            state.copy(
                isBack = !state.isBack,
                items = state.items.mapIndexed { si, si2 ->
                    if (si == state.index && si2 is GroupItem) {
                        // For example, with index 1 and selected 2, only the third subpage of the
                        // second item gets isSelected = true, and only if that item is a
                        // GroupItem. Other subpages keep their flags, so an earlier selection is
                        // not cleared.
                        si2.copy(subpages = si2.subpages.mapIndexed { si3, ss ->
                            if (si3 == state.selected) {
                                ss.copy(isSelected = true)
                            } else {
                                ss
                            }
                        })
                    } else {
                        si2
                    }
                }
            )
        }
        18 -> (p1 as SheetState)::class.java
        // Integer division truncates, so 7 gives 3 and -7 gives -3.
        19 -> (p1 as Int) / 2
        // Adds the isAppBroken extra to the intent, and the branch returns Unit rather than the
        // intent.
        20 -> {
            (p1 as Intent).putExtra("isAppBroken", true)
            Unit
        }
        21 -> Unit
        22 -> {
            (p1 as NavArgumentBuilder).type = BooleanNavType.navType
            Unit
        }
        23 -> (p1 as ConfigState).copy(isLoading = false)
        24 -> (p1 as SubscriptionPurchaseItem).productDetails.productId
        25 -> (p1 as ConfigState).copy(isLoading = false)
        // Adds five named elements, each a DeferredDescriptor wrapping DescriptorLambda indices 2
        // to 6. The last element call makes the branch yield Unit.
        26 -> (p1 as ClassSerialDescriptorBuilder).let { serializerDescriptors ->
            serializerDescriptors.element("JsonPrimitive", DeferredDescriptor(DescriptorLambda(2)))
            serializerDescriptors.element("JsonNull", DeferredDescriptor(DescriptorLambda(3)))
            serializerDescriptors.element("JsonLiteral", DeferredDescriptor(DescriptorLambda(4)))
            serializerDescriptors.element("JsonObject", DeferredDescriptor(DescriptorLambda(5)))
            serializerDescriptors.element("JsonArray", DeferredDescriptor(DescriptorLambda(6)))
        }
        else -> {
            // The key goes through JsonStrings.printQuoted, then ':' and value.toString() follow.
            val (key, value) = p1 as Map.Entry<String, JsonElement>
            val builder = StringBuilder()
            JsonStrings.printQuoted(builder, key)
            // Negative indices and those above 26 also land here. With key a and value 1, the
            // result is the printed key, then a colon, then 1.
            builder.append(':').append(value).toString()
        }
    }
}
