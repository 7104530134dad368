@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package app.obrivo

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusOwner
import app.lambda.privateField
import app.model.PhotoSet
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import share.ShareState

// The members SwitchLambda reaches under other names.

val PhotoSet.items get() = cards

val ShareState.index get() = selectedIndex

fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}

fun MutableFloatState.setFloat(newValue: Float) {
    floatValue = newValue
}

// kind 19: the focus owner's clearing of focus as it is left in [direction]
fun FocusOwner.clearFocus(direction: Int, force: Boolean, refreshFocusEvents: Boolean) =
    clearFocus(force, refreshFocusEvents, true, FocusDirection(direction))

// kind 22: TypeReference's text of one type argument
fun TypeReference.Companion.argumentText(reference: TypeReference, projection: KTypeProjection): String =
    TypeReference::class.java.getDeclaredMethod("asString", KTypeProjection::class.java)
        .apply { isAccessible = true }.invoke(reference, projection) as String

// kind 23: the disk cache's journal failed to write
var coil.disk.DiskLruCache.hasIoError: Boolean
    get() = privateField("hasJournalErrors").getBoolean(this)
    set(value) = privateField("hasJournalErrors").setBoolean(this, value)

// the else kind: an object serializer's annotations
val kotlinx.serialization.internal.ObjectSerializer<*>.annotations: List<Annotation>
    get() = privateField("_annotations").get(this) as List<Annotation>
