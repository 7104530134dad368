/*
 * Builds one result out of two captured values. The integer variant picks both the branch and the
 * types that first and second are cast to. Variants 0, 1, 2 and 7 return new event or navigation
 * objects. Variants 10, 11 and 12 return kotlinx.serialization descriptors or a name-to-index map.
 * The remaining branches run a side effect and return Unit. A variant paired with values of the
 * wrong types fails with a cast exception when invoked, not when constructed. The file-level
 * suppressions let the code reach kotlinx.serialization internals such as EnumDescriptor and
 * JsonException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package dorbetia

import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.material3.SnackbarData
import content.ContentHolder
import contentevents.ContentUpdate
import events.ChoosePhotosEvent
import facesargs.BadPhotoFacesArgs
import facesargs.FacesArgs
import facesargs.SelectedFacesArgs
import facesresult.BadPhotoFaces
import facesresult.FacesController
import facesresult.FacesResult
import facesresult.SelectedFaces
import facesstate.FacesNavigation
import facesstate.FacesUiState
import items.ItemsUpdate
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonException
import options.SelectedOption
import photopicker.PhotoPickerState
import photopickerevents.PhotoPickedEvent
import photos.Face
import photos.PhotoSelection
import photos.UploadedPhotoInfo
import pickerresults.PickerResult
import app.storage.PreferenceChangeListener
import app.storage.PrefsBase as PreferencesHolder
import stateevents.StateUpdate
import statestore.StateHolder

// Runs the lambda selected by [variant] with the two captured values.
class DeferredFactory(val variant: Int, val first: Any?, val second: Any?) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The when is the method's value, so each branch's last expression is returned; the
        // side-effect branches end in an explicit Unit.
        return when (variant) {
            0 -> {
                val uploadedBadPhotoInfo = first as UploadedPhotoInfo
                // The cast to ArrayList<Face> is unchecked: only the list class is tested at
                // runtime, and a wrong element type surfaces later where a Face is read.
                val selectedFaces = second as ArrayList<Face>
                ChoosePhotosEvent(uploadedBadPhotoInfo, selectedFaces)
            }
            1 -> {
                // The enabled flag is read from the picker state when invoke runs, not when the
                // factory was created, so a later change to the options is picked up.
                val enabled = (second as PhotoPickerState).options.enabled
                val uri = first as Uri
                PhotoPickedEvent(enabled, uri)
            }
            2 -> {
                // Differs from variant 1 only in where the Uri comes from: a payload that is not a
                // Uri makes the cast throw.
                val payload = (first as PickerResult).payload
                val uri = payload as Uri
                val enabled = (second as PhotoPickerState).options.enabled
                PhotoPickedEvent(enabled, uri)
            }
            3 -> {
                (first as PreferencesHolder).preferences.unregisterOnSharedPreferenceChangeListener(second as PreferenceChangeListener)
                Unit
            }
            4 -> {
                val listener = second as PreferenceChangeListener
                (first as SharedPreferences).unregisterOnSharedPreferenceChangeListener(listener)
                Unit
            }
            5 -> {
                // Variants 5, 9 and 13 share one pattern: wrap a value read at call time in an
                // update object and hand it to the callback held in first.
                val state = (second as StateHolder).state
                val update = StateUpdate(state)
                (first as (Any?) -> Any?).invoke(update)
                Unit
            }
            6 -> {
                (first as (Any?) -> Any?).invoke(second as PhotoSelection)
                Unit
            }
            7 -> {
                val result = first as FacesResult
                val controller = second as FacesController
                // There is no else branch: as an expression, this when compiles only because
                // SelectedFaces and BadPhotoFaces cover every FacesResult.
                val args: FacesArgs = when (result) {
                    is SelectedFaces -> {
                        val faces = result.faces
                        // The profile comes from the store's current StateFlow value; the !!
                        // throws NullPointerException if no profile is set yet.
                        val profile = ((controller.store.state as StateFlow<*>).value as FacesUiState).profile!!
                        SelectedFacesArgs(faces, profile)
                    }
                    is BadPhotoFaces -> {
                        val uploadedBadPhotoInfo = result.uploadedBadPhotoInfo
                        val profile = ((controller.store.state as StateFlow<*>).value as FacesUiState).profile!!
                        val faces = result.faces
                        val selectedFaces = result.selectedFaces
                        BadPhotoFacesArgs(faces, profile, uploadedBadPhotoInfo, selectedFaces)
                    }
                }
                // The source from the controller travels with the args so the navigation knows
                // where it was opened from.
                val source = controller.source
                FacesNavigation(args, source)
            }
            8 -> {
                // material3's snackbar fade: its state and items are private, reached through snackbar.FadeInFadeOutState and snackbar.itemsOfKey.
                val tracker = second as snackbar.FadeInFadeOutState
                val current = tracker.current
                val key = first as SnackbarData
                // Items are pruned only for a snackbar that is no longer the current one; the
                // current snackbar keeps its items.
                if (key != current) {
                    tracker.items.removeAll(snackbar.itemsOfKey(key, 1))
                    // Invalidating the recompose scope makes the removal show; with no scope, the
                    // items are dropped without a redraw request.
                    tracker.scope?.invalidate()
                }
                Unit
            }
            9 -> {
                val items = second as List<*>
                val update = ItemsUpdate(items)
                (first as (Any?) -> Any?).invoke(update)
                Unit
            }
            10 -> {
                val serializer = first as EnumSerializer<*>
                // The serializer's values are private: their names are its descriptor's element names.
                val values = serializer.descriptor.elementNames.toList()
                val length = values.size
                val serialName = second as String
                // Rebuilds an enum descriptor under a new serial name. For example, an enum with
                // values A and B and the serial name X yields descriptor X with elements A at 0
                // and B at 1.
                val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(serialName, length)
                for (value in values) {
                    // Each value is added as non-optional; element annotations from the source
                    // descriptor are not copied.
                    descriptor.addElement(value, false)
                }
                descriptor
            }
            11 -> {
                // Builds an OBJECT descriptor named by first, with no type parameters, carrying
                // over only the annotations of the serializer in second.
                val kind = StructureKind.OBJECT
                val typeParameters = emptyArray<SerialDescriptor>()
                val serializer = second as KSerializer<*>
                // The object serializer's annotations are private; its descriptor carries them.
                buildSerialDescriptor(first as String, kind, *typeParameters) { annotations = serializer.descriptor.annotations }
            }
            12 -> {
                // Maps every alternative name from @JsonNames to its element index; the
                // LinkedHashMap keeps the order in which the names were met.
                val map: MutableMap<String, Int> = LinkedHashMap()
                val json = second as Json
                val configuration = json.configuration
                val descriptor = first as SerialDescriptor
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    val annotations: Iterable<Any?> = descriptor.getElementAnnotations(index)
                    val jsonNamesList = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is JsonNames) {
                            jsonNamesList.add(annotation)
                        }
                    }
                    // An element with no JsonNames annotation, or with more than one, gives null
                    // here and adds no names.
                    val jsonNames = jsonNamesList.singleOrNull() as JsonNames?
                    if (jsonNames != null) {
                        for (name in jsonNames.names) {
                            // The entity word only shapes the error message; the check itself is
                            // the same for enums and classes.
                            val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // A name already claimed throws JsonException. For example, if
                            // elements 0 and 1 both list "a", the exception is raised while
                            // handling index 1 and names both elements. A name repeated within one
                            // element also throws, naming that element twice.
                            if (map.containsKey(name)) {
                                val message = "The suggested name '" + name + "' for " + entity + " " + descriptor.getElementName(index) +
                                        " is already one of the names for " + entity + " " +
                                        descriptor.getElementName(map.getValue(name)) + " in " + descriptor
                                throw JsonException(message)
                            }
                            map[name] = index
                        }
                    }
                }
                // An empty result is returned as emptyMap() rather than the empty LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            13 -> {
                val content = (second as ContentHolder).content
                val update = ContentUpdate(content)
                (first as (Any?) -> Any?).invoke(update)
                Unit
            }
            else -> {
                (first as (Any?) -> Any?).invoke(second as SelectedOption)
                // Any variant not listed above, including negative ones, lands in the else branch,
                // which casts second to SelectedOption and passes it to the callback.
                Unit
            }
        }
    }
}
