/*
 * Packs many single-argument function bodies into one class: variant picks the branch, and first
 * and second carry the values each body needs, cast back to their types on every call. Some
 * branches are reducers that take a previous ChoosePhotosState or ProfilePickerState and return a
 * changed copy. Others fill a lazy grid or list scope with items and return Unit, or register a
 * listener or observer and return a disposer built from the same objects. The rest forward a
 * result, cancel a task, resume a continuation or act as a sequence filter predicate. A variant
 * paired with the wrong stored values fails with ClassCastException only when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.media

import actions.KeyLambda
import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.face.result.PhotoStatus.Cropped as FaceError // a photo whose face check found its one face
import app.face.result.UserPhoto as FaceItem
import app.face.result.PhotoStatus
import app.profile.photos.ChoosePhotosSupport
import carousel.EntryItemLambda
import carousel.EntryTypeLambda
import carouselstate.CarouselState
import choosephotos.intent.ChoosePhotosState
import lambdas.composableLambdaInstance
import app.player.LifecycleAwarePlayer as Controller
import app.player.PlayerState as ControllerCallbacks
import controller.ControllerDisposer
import app.player.PlayerLifecycleObserver as ControllerLifecycleObserver
import app.player.PlayerEventListener as ControllerListener
import dispatch.handler
import editor.EditorState
import app.gallery.GalleryViewModel
import gallerystate.GalleryContentState
import gallerystate.GalleryScreenState
import gallerystate.TimedGalleryItem
import galleryui.GalleryKeyLambda
import grid.ContentTypeLambda
import grid.DefaultSpan
import grid.GridInterval
import grid.items
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import kotlinx.coroutines.android.HandlerDispatcher
import lazylist.ItemContentWrapper
import lazylist.LazyListItems
import links.TextLink
import links.tag
import androidx.navigation.NavController as Navigator
import nodes.EditNode
import nodes.RootNode
import optionkeys.OptionKeyLambda
import options.OptionsState
import options.items
import com.google.accompanist.permissions.MutablePermissionState as PermissionHandle
import photogrid.GridItemLambda
import photogrid.HeaderLambda
import photogrid.PhotoKeyLambda
import profilepicker.ProfilePickerState
import profilepicker.ProfilesLoaded
import profiles.SelectableProfile
import profilepickerui.ListItemLambda
import profilepickerui.ProfileHeaderLambda
import profilepickerui.ProfileTypeLambda
import profiles.MediaItem
import profiles.Profile
import resultwrappers.ActivityResultItem
import routes.RouteListener
import routes.RouteObserver
import routes.RouteTracker
import settingsstate.SettingsState
import settingsui.RowTypeLambda
import shared.DisposeAction
import shared.DisposeCallback
import shared.IndexMapper
import androidx.compose.runtime.State as ValueHolder
import java.lang.Runnable as PendingTask
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import typelambdas.IndexTypeMapper
import kotlin.coroutines.Continuation as PendingResult
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

// Several lambda bodies share this class; [variant] selects which one runs.
class ActionLambda(
	val variant: Int,
	val first: Any?,
	val second: Any?
) : (Any?) -> Any? {

	/**
	 * Builds the remove-photo reducer, branch 1, with the face in first and the view model in
	 * second, the slots that branch reads.
	 */
	constructor(viewModel: ChoosePhotosViewModel, face: FaceItem) : this(1, face, viewModel)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(input: Any?): Any? = when (variant) {
		0 -> {
			val prevState = input as ChoosePhotosState
			// New URIs are wrapped with Loading status and appended after the current selection,
			// so earlier photos keep their order.
			val faceItems = (first as ArrayList<Uri>).map { FaceItem(uri = it, faceResult = PhotoStatus.Loading) }
			val allItems = prevState.selectedUserPhotos + faceItems
			val viewModel = second as ChoosePhotosViewModel
			
			// The bottom bar is rebuilt from the combined list, so adding the first photo flips
			// its non-empty flag to true; maximumReached is left as it was.
			prevState.copy(
				selectedUserPhotos = allItems,
				toolbarState = ChoosePhotosSupport.buildBottomBar(
					viewModel.intention,
					allItems.isNotEmpty(),
					viewModel.createProfileConfig.getDeeplinkData()
				)
			)
		}
		1 -> {
			val prevState = input as ChoosePhotosState
			val face = first as FaceItem
			// filter drops every item equal to face, not only the first, so duplicates are removed
			// together.
			val items = prevState.selectedUserPhotos.filter { it != face }
			// With five FaceError photos selected, removing one leaves four and maximumReached
			// stays true; removing another leaves three and it becomes false.
			val maxReached = items.count { it.faceResult is FaceError } >= 4
			val viewModel = second as ChoosePhotosViewModel
			
			prevState.copy(
				selectedUserPhotos = items,
				maximumReached = maxReached,
				toolbarState = ChoosePhotosSupport.buildBottomBar(
					viewModel.intention,
					items.isNotEmpty(),
					viewModel.createProfileConfig.getDeeplinkData()
				)
			)
		}
		2 -> {
			val onAction = second as ((Any?) -> Any?)
			// The header goes in first as a one-item interval, so grid index 0 is the header and
			// photos start at index 1.
			val header = composableLambdaInstance(-230423874, HeaderLambda(0, onAction), true)
			val content = input as LazyGridIntervalContent
			val headerItem = composableLambdaInstance(-34608120, ItemContentWrapper(header, 1), true)
			content.intervals.addInterval(
				1,
				GridInterval(null, DefaultSpan, ContentTypeLambda(1, 3), headerItem)
			)
			val state = first as ChoosePhotosState
			val photos = state.selectedUserPhotos
			content.items(
				photos.size,
				IndexMapper(14, PhotoKeyLambda, photos),
				composableLambdaInstance(699646206, GridItemLambda(photos, onAction, state), true)
			)
			Unit
		}
		3 -> {
			val scope = input as LazyListItems
			val entries = (first as CarouselState).entries
			// Keys and content types are looked up by index in the same entries list that sets the
			// item count.
			val key = IndexMapper(15, KeyLambda(6), entries)
			val type = IndexMapper(16, EntryTypeLambda, entries)
			val onAction = second as ((Any?) -> Any?)
			scope.items(
				entries.size,
				key,
				type,
				composableLambdaInstance(-632812321, EntryItemLambda(entries, 0, onAction), true)
			)
			Unit
		}
		4 -> {
			val scope = input as LazyListItems
			val pickerState = first as ProfilePickerState
			val onAction = second as ((Any?) -> Any?)
			LazyListItems.item(scope, composableLambdaInstance(-807769835, ProfileHeaderLambda(0, pickerState, onAction), true))
			// The header is always emitted; profile rows are added only when selection is
			// ProfilesLoaded, so any other selection shows the header alone.
			val loaded = pickerState.selection as? ProfilesLoaded
			if (loaded != null) {
				val profiles = loaded.selectableProfiles
				val key = IndexMapper(17, KeyLambda(20), profiles)
				val type = IndexMapper(18, ProfileTypeLambda, profiles)
				scope.items(
					profiles.size,
					key,
					type,
					composableLambdaInstance(-632812321, ListItemLambda(profiles, 0, onAction), true)
				)
			}
			Unit
		}
		5 -> {
			val pickerState = input as ProfilePickerState
			// The list comes from the ProfilesLoaded in first, not from pickerState. Each profile
			// whose id equals the chosen one is marked selected and every other one is cleared, so
			// a new choice moves the selection rather than adding to it.
			val updated = (first as ProfilesLoaded).selectableProfiles.map {
				SelectableProfile(it.profile, it.profile.id == (second as Profile).id)
			}
			pickerState.copy(selection = ProfilesLoaded(updated))
		}
		6 -> {
			val options = (first as OptionsState).items
			val onAction = second as ((Any?) -> Any?)
			(input as LazyGridIntervalContent).items(
				options.size,
				IndexMapper(23, OptionKeyLambda, options),
				composableLambdaInstance(699646206, ListItemLambda(options, 1, onAction), true)
			)
			Unit
		}
		7 -> {
			val callbacks = first as ControllerCallbacks
			val controller = second as Controller
			val listener = ControllerListener(callbacks, controller)
			controller.addListener(listener)
			// The disposer is given the same controller and listener that were just attached.
			ControllerDisposer(controller, listener, callbacks, 0)
		}
		8 -> {
			// The owner is read from the State when the lambda runs, not when it was built.
			val lifecycle = ((first as ValueHolder<*>).value as LifecycleOwner).lifecycle
			val controller = second as Controller
			val observer = ControllerLifecycleObserver(controller)
			lifecycle.addObserver(observer)
			ControllerDisposer(controller, lifecycle, observer, 1)
		}
		9 -> {
			val screenState = input as GalleryScreenState
			val items = first as List<MediaItem>
			// currentTimeMillis is read once per item, so items in one list can carry slightly
			// different times.
			val timedItems = items.map { TimedGalleryItem(it, System.currentTimeMillis()) }
			val enabled = screenState.isEnabled()
			val summary = GalleryViewModel.buildSummary(second as GalleryViewModel, items)
			GalleryContentState(timedItems, summary, false, enabled)
		}
		10 -> {
			val navigator = first as Navigator
			val listener = RouteListener(0, second as RouteTracker, navigator)
			navigator.addOnDestinationChangedListener(listener)
			DisposeAction(5, navigator, listener)
		}
		11 -> {
			val holder = second as ValueHolder<*>
			val observer = first as RouteObserver
			val listener = RouteListener(1, observer, holder)
			// The listener is added to the observer's navigator, but the disposer is given the
			// observer itself.
			observer.navigator.addOnDestinationChangedListener(listener)
			DisposeAction(6, observer, listener)
		}
		12 -> {
			val offset = input as Int
			for (link in (first as List<*>).filterIsInstance<TextLink>()) {
				val onClick = link.onClick
				if (onClick != null) {
					// Checks for an annotation with this link's tag at the tapped offset. Every
					// matching link fires, not only the first, and links without onClick are
					// skipped.
					if ((second as AnnotatedText).getStringAnnotations(link.tag, offset, offset).firstOrNull() != null) {
						onClick.invoke()
					}
				}
			}
			Unit
		}
		13 -> {
			val contentState = first as GalleryContentState
			val items = contentState.items
			val onAction = second as ((Any?) -> Any?)
			(input as LazyGridIntervalContent).items(
				items.size,
				IndexMapper(29, GalleryKeyLambda, items),
				composableLambdaInstance(699646206, GridItemLambda(items, onAction, contentState), true)
			)
			Unit
		}
		14 -> {
			val current = first as EditorState
			current.copy(editNode = second as EditNode)
		}
		15 -> {
			// The EditNode is read from the ObjectRef when the lambda runs, so the latest value
			// stored there is used.
			val editNode = (second as Ref.ObjectRef<*>).element as EditNode
			EditorState(first as RootNode, editNode)
		}
		16 -> {
			val scope = input as LazyListItems
			val rows = (first as SettingsState).rows
			val type = IndexTypeMapper(11, RowTypeLambda, rows)
			val onAction = second as ((Any?) -> Any?)
			scope.items(
				rows.size,
				null,
				type,
				composableLambdaInstance(-632812321, EntryItemLambda(rows, 2, onAction), true)
			)
			Unit
		}
		17 -> {
			(first as HandlerDispatcher).handler.removeCallbacks(second as PendingTask)
			Unit
		}
		18 -> {
			// Sequence.minus(element): drops the first element equal to it, keeps all others.
			val removed = first as Ref.BooleanRef
			// For [a, b, a] minus a: the first a returns false and sets the flag, b returns true,
			// and the second a returns true because the flag is set, leaving [b, a].
			if (!removed.element && input == second) {
				removed.element = true
				false
			} else true
		}
		19 -> {
			val granted = input as Boolean
			val permission = first as PermissionHandle
			// The permission status is refreshed before the callback runs, so the callback sees
			// the new status along with the granted flag.
			permission.refreshPermissionStatus()
			(second as ((Any?) -> Any?)).invoke(granted)
			Unit
		}
		20 -> {
			val permission = first as PermissionHandle
			// The launcher is installed on the permission state before its dispose callback is
			// returned.
			permission.launcher = second as ResultLauncher<String>
			DisposeCallback(permission, 13)
		}
		21 -> {
			val lifecycle = first as Lifecycle
			val observer = second as LifecycleObserver
			lifecycle.addObserver(observer)
			DisposeAction(7, lifecycle, observer)
		}
		22 -> {
			(first as PendingResult<Any?>).resume(null)
			Unit
		}
		else -> {
			val item = input as ActivityResult
			// Pairs the activity result with the activity in second, then passes the pair to the
			// callback held in first.
			val wrapped = ActivityResultItem(item, second as Activity)
			(first as ((Any?) -> Any?)).invoke(wrapped)
			Unit
		}
	}
}
