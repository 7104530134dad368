/*
 * Checks three branches of DeferredFactory, whose first argument selects what invoke builds from
 * the rest. Kind 7 turns a faces result into a FacesNavigation, using the profile in the
 * controller's current state and the controller's source. Kinds 1 and 2 turn a picked URI, given
 * bare or inside a DialogResult, into a PhotoPickedEvent carrying the picker's option. Kind 12
 * builds a map from alternative JSON names to element indices and rejects a name used twice.
 */
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package dorbetia

import android.graphics.RectF
import android.net.Uri
import android.util.Size
import dialogresult.DialogResult
import facesargs.BadPhotoFacesArgs
import facesargs.SelectedFacesArgs
import facesresult.BadPhotoFaces
import facesresult.FacesController
import facesresult.SelectedFaces
import facesstate.FacesNavigation
import facesstate.FacesUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import profiles.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import photopicker.PhotoPickerOptions
import photopicker.PhotoPickerState
import photopickerevents.PhotoPickedEvent
import photos.Face
import photos.UploadedPhotoInfo
import statestore.StateHolder

@RunWith(RobolectricTestRunner::class)
class DeferredFactoryTest {

    private val profile = Profile("p1", listOf("a.jpg"))
    private val faces = arrayListOf(Face(RectF(0f, 0f, 1f, 1f)), Face(RectF(1f, 1f, 2f, 2f)))

    /**
     * A minimal FacesController whose store holds a fixed state and whose source is "onboarding",
     * the value expected back in every navigation.
     */
    private fun controller(state: FacesUiState) = object : FacesController {
        override val store = object : StateHolder { override val state = MutableStateFlow(state) }
        override val source = "onboarding"
    }

    @Test
    fun pickedFacesNavigateWithTheProfileOfTheState() {
        val controller = controller(FacesUiState(profile))
        // The profile is taken from the controller's state, since the result itself holds only
        // faces.
        assertEquals(FacesNavigation(SelectedFacesArgs(faces, profile), "onboarding"),
            DeferredFactory(7, SelectedFaces(faces), controller).invoke())
        val bad = UploadedPhotoInfo("bad.png", Uri.parse("file:///bad.png"), Size(4, 3))
        val picked = arrayListOf(faces[1])
        // The bad-photo variant keeps the full face list and the picked subset as separate
        // arguments.
        assertEquals(FacesNavigation(BadPhotoFacesArgs(faces, profile, bad, picked), "onboarding"),
            DeferredFactory(7, BadPhotoFaces(bad, faces, picked), controller).invoke())
        // A state with no profile makes invoke throw a NullPointerException.
        assertThrows(NullPointerException::class.java) { DeferredFactory(7, SelectedFaces(faces), controller(FacesUiState(null))).invoke() }
    }

    @Test
    fun aPickedPhotoCarriesThePickersOption() {
        val uri = Uri.parse("file:///picked.png")
        val state = PhotoPickerState(PhotoPickerOptions(true))
        assertEquals(PhotoPickedEvent(true, uri), DeferredFactory(1, uri, state).invoke())
        // A URI inside a DialogResult gives the same event as the bare URI.
        assertEquals(PhotoPickedEvent(true, uri), DeferredFactory(2, DialogResult("picker", true, uri), state).invoke())
    }

    @Test
    fun alternativeJsonNamesMapToTheirElementAndMayNotRepeat() {
        val descriptor = buildClassSerialDescriptor("Pair") {
            element("first", String.serializer().descriptor, listOf(JsonNames("one", "1")))
            element("second", String.serializer().descriptor, listOf(JsonNames("two")))
        }
        // Each alternative name maps to its element's index: "one" and "1" to 0, "two" to 1. The
        // element names themselves are not keys.
        assertEquals(mapOf("one" to 0, "1" to 0, "two" to 1), DeferredFactory(12, descriptor, Json).invoke())
        val clash = buildClassSerialDescriptor("Clash") {
            element("first", String.serializer().descriptor, listOf(JsonNames("x")))
            element("second", String.serializer().descriptor, listOf(JsonNames("x")))
        }
        // The same alternative name on two elements throws a SerializationException.
        assertThrows(SerializationException::class.java) { DeferredFactory(12, clash, Json).invoke() }
    }
}
