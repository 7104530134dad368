/*
 * Bundles many small one-argument callbacks into one class: kind selects the behaviour and target
 * is the object it closes over, cast to the type that kind expects. The branches fall into a few
 * groups. Some forward a dialog result, paywall result or action to a view model; others return an
 * updated copy of a screen state, configure a navigation popUpTo or write a Compose state. The
 * rest are small helpers for semantics, reflection text, a disk cache flag and serial descriptors.
 * Side-effect branches return Unit, while state and helper branches return the new value, which
 * callers of those kinds must use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obrivo

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavOptionsBuilder
import app.chooseprofile.ChooseProfileViewModel
import app.chooseprofile.state.ChooseProfileDialogResult
import app.converters.RecordConverter
import app.converters.RecordParser
import app.createprofile.CreateProfileViewModel
import app.createprofile.state.CreateProfileDialogResult
import app.dialog.DialogResult
import app.editor.EditorViewModel
import app.editor.state.EditorAction
import app.effects.DisposeLambda
import app.obrivo.state.FacesState
import app.obrivo.state.ItemState
import app.obrivo.state.PaywallResultAction
import app.createprofile2.FaceZonesViewModel
import coil.disk.DiskLruCache
import cytelin.FaceZonesState
import cytelin.PaywallResultReturned
import app.gallery.GalleryViewModel
import app.gallery.state.GalleryAction
import app.model.Face
import app.model.PhotoAnalysis
import app.model.PhotoSet
import app.model.SavablePhoto
import app.navoptions.PopUpOptions
import app.paywall.PaywallResult
import app.photoresult.PhotoResultViewModel
import app.photoresult.state.PhotoResultPaywallAction
import app.photoresult.state.PhotoResultState
import app.photosets.PhotoSetUtils
import app.profiles.ProfilesViewModel
import app.profiles.state.ProfilesAction
import app.records.Record
import app.routes.DetailRoute
import app.routes.PickRoute
import app.routes.ResultRoute
import app.routes.StartRoute
import app.selection.FaceZone
import app.selection.SelectableFaceZone
import app.settings.SettingsViewModel
import app.settings.state.SettingsDialogResult
import app.settings.state.SwitchChanged
import app.share.ShareStateModel
import app.share.ShareStatus
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import uisemantics.Semantics

/**
 * A target of the wrong type for kind throws ClassCastException on its first cast, and so does an
 * argument of the wrong type.
 */
class SwitchLambda(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Any kind not matched below, including negative values, falls through to the
     * serial-descriptor annotation branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0, 2, 6, 8, 11 and 25 wrap the incoming result in the screen's own action
                // or intent type before handing it to the view model.
                val event = p1 as PaywallResult
                val viewModel = target as ObriVoViewModel
                viewModel.handleAction(PaywallResultAction(event))
                return Unit
            }
            1 -> {
                val value = p1 as FacesState
                val selectedFace = target as Face
                // Selection is exclusive: only faces equal to the target face end up selected and
                // every other face is cleared. If none match, none are selected, and enabled is
                // set true either way.
                val newFaces = value.selectableFaces.map {
                    val selected = selectedFace == it.face
                    ItemState(it.face, selected)
                }
                return value.copy(
                    selectableFaces = newFaces,
                    enabled = true,
                )
            }
            2 -> {
                val event = p1 as DialogResult
                val viewModel = target as CreateProfileViewModel
                viewModel.handleAction(CreateProfileDialogResult(event))
                return Unit
            }
            3 -> {
                // Kinds 3 and 4 pass the record to the target's convert or parse and return that
                // result unchanged.
                val record = p1 as Record
                return (target as RecordConverter).convert(record)
            }
            4 -> {
                val record = p1 as Record
                return (target as RecordParser).parse(record)
            }
            5 -> {
                // The argument is ignored; each call returns a new DisposeLambda of kind 5 around
                // the target.
                return DisposeLambda(target, 5)
            }
            6 -> {
                val event = p1 as DialogResult
                val viewModel = target as ChooseProfileViewModel
                viewModel.handleAction(ChooseProfileDialogResult(event))
                return Unit
            }
            7 -> {
                val state = p1 as ShareStateModel
                val photoSet = target as PhotoSet
                val items = photoSet.items
                val inProgress = ShareStatus.IN_PROGRESS
                val index = state.index
                // A share already in progress keeps its status. Otherwise the item at state.index
                // decides: a SavablePhoto gives READY_TO_SAVE and anything else gives DISABLED. An
                // index outside items throws.
                val status = if (state.status != inProgress) {
                    if (items[index] is SavablePhoto) ShareStatus.READY_TO_SAVE else ShareStatus.DISABLED
                } else {
                    inProgress
                }
                // The same SavablePhoto test is passed again among the copy arguments, next to the
                // photo set's summary and details.
                return ShareStateModel.copyWith(
                    state,
                    items,
                    0,
                    status,
                    null,
                    false,
                    null,
                    PhotoSetUtils.summaryOf(photoSet),
                    false,
                    PhotoSetUtils.detailsOf(photoSet),
                    items[index] is SavablePhoto,
                    false,
                    false,
                    null,
                    58868,
                )
            }
            8 -> {
                val event = p1 as PaywallResult
                val viewModel = target as FaceZonesViewModel
                viewModel.handleAction(PaywallResultReturned(event))
                return Unit
            }
            9 -> {
                val state = p1 as FaceZonesState
                val selectedFaceZone = target as FaceZone
                // Unlike kind 1, this toggles: only the matching zone flips, while the others keep
                // their selection and order. With A selected and B not, target B leaves both
                // selected and the button enabled; target A leaves none selected and disables it.
                val newSelectableFaceZones = state.selectableFaceZones.map {
                    val selectableFaceZone = it.faceZone
                    var selected = it.selected
                    if (selectableFaceZone == selectedFaceZone) {
                        selected = !selected
                    }
                    SelectableFaceZone(selectableFaceZone, selected, it.order)
                }
                return state.copy(
                    selectableFaceZones = newSelectableFaceZones,
                    isCreateProfileButtonEnabled = newSelectableFaceZones.any { it.selected },
                )
            }
            // Kind 10 stores the argument as the state's new value; kind 27 does the same for a
            // float state, so its argument must be a Float.
            10 -> {
                (target as MutableState<Any?>).setValue(p1)
                return Unit
            }
            11 -> {
                val paywallResult = p1 as PaywallResult
                val viewModel = target as PhotoResultViewModel
                viewModel.handleAction(PhotoResultPaywallAction(paywallResult))
                return Unit
            }
            12 -> {
                val value = p1 as PhotoResultState
                // Only analysis is replaced; the rest of the state is copied as it is.
                return value.copy(analysis = target as PhotoAnalysis)
            }
            13 -> {
                // Kinds 13 to 16 pop the back stack up to the route built from the target route's
                // screen; they differ only in the route type and the options passed.
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(
                    composables.AppComposables.routeOf((target as StartRoute).screen),
                    PopUpOptions(19),
                )
                return Unit
            }
            14 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(
                    composables.AppComposables.routeOf((target as PickRoute).screen),
                    PopUpOptions(20),
                )
                return Unit
            }
            15 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(
                    composables.AppComposables.routeOf((target as ResultRoute).screen),
                    PopUpOptions(21),
                )
                return Unit
            }
            16 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(
                    composables.AppComposables.routeOf((target as DetailRoute).screen),
                    PopUpOptions(22),
                )
                return Unit
            }
            // Kinds 17, 18 and 20 pass the argument straight through as the view model's action,
            // with no wrapping.
            17 -> {
                (target as ProfilesViewModel).handleAction(p1 as ProfilesAction)
                return Unit
            }
            18 -> {
                (target as GalleryViewModel).handleAction(p1 as GalleryAction)
                return Unit
            }
            // The argument is ignored; the call clears focus on the target focus owner.
            19 -> {
                (target as FocusOwner).clearFocus(8, true, true)
                return Unit
            }
            20 -> {
                (target as EditorViewModel).handleAction(p1 as EditorAction)
                return Unit
            }
            21 -> {
                // Sets the target string as the node's content description, together with a role.
                val receiver = p1 as SemanticsPropertyReceiver
                Semantics.setDescription(receiver, target as String)
                Semantics.setRole(receiver, 5)
                return Unit
            }
            22 -> {
                // Returns the text for one type argument of the target type reference.
                return TypeReference.argumentText(target as TypeReference, p1 as KTypeProjection)
            }
            // The argument is ignored; this only flags the cache as having hit an I/O error.
            23 -> {
                (target as DiskLruCache).hasIoError = true
                return Unit
            }
            24 -> {
                // The switch state is wrapped in SwitchChanged and passed to the target callback,
                // whose return value is dropped.
                val checked = p1 as Boolean
                (target as (Any?) -> Any?).invoke(SwitchChanged(checked))
                return Unit
            }
            25 -> {
                val event = p1 as DialogResult
                val viewModel = target as SettingsViewModel
                viewModel.handleIntent(SettingsDialogResult(event))
                return Unit
            }
            26 -> {
                // Acts as a constant function: any argument yields the same target.
                return target
            }
            27 -> {
                (target as MutableFloatState).setFloat(p1 as Float)
                return Unit
            }
            28 -> {
                val index = p1 as Int
                val descriptor = target as PluginGeneratedSerialDescriptor
                // Builds a label such as "id: kotlin.Int" for an element named id whose
                // descriptor's serial name is kotlin.Int.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            else -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Copies the object serializer's annotations onto the descriptor being built,
                // replacing whatever list was set there before.
                builder.annotations = (target as ObjectSerializer<*>).annotations
                return Unit
            }
        }
    }
}
