/*
 * Turns an AnalyzePhotoEvent into a UI or navigation action. It casts the ScreenCallbacks to
 * ScreenCallbacksImpl for every event except SystemIntentEvent, so another implementation fails
 * with ClassCastException on those events. The three screen navigations share one sequence. A
 * destination singleton builds a Direction from a fresh UUID key, the input params are stored in
 * NavArgsStore under that key, and the navigator is called. The params must be stored before
 * navigate so the destination finds them by key. Event types not listed in the when are ignored.
 */
package dorbetia

import app.analytics.models.SubScreenSource
import com.ramcosta.composedestinations.spec.Direction
import app.navigation.ChoosePhotosScreenDestination as ChoosePhotosDestination
import dialogs.openSystemIntent
import events.AnalyzePhotoEvent
import events.ChooseFacesEvent
import events.ChoosePhotosEvent
import events.ChooseProfileEvent
import events.OpenPaywallEvent
import events.SelectFromLibraryEvent
import events.StartOverEvent
import events.SwipeTapEvent
import events.SystemIntentEvent
import logging.Logs
import navargs.NavArgsKey
import navargs.NavArgsStore
import navcallbacks.NavigationCallbackLambda
import photofix.BadPhotoFixInput
import photos.Face
import veltenix.app.feature.createprofile.screens.choosephotos.ChoosePhotosInputParams
import veltenix.app.feature.veltenix.screens.choosefaces.ChooseFacesInputParams
import veltenix.app.feature.veltenix.screens.chooseprofile.ChooseProfileInputParams
import destinations.ChooseFacesDestination
import destinations.ChooseProfileDestination
import reshootdestinations.StartDestination
import screens.ScreenCallbacksImpl
import java.lang.reflect.Method

class EventNavigationHandler(val viewModel: ScreenCallbacks) {
    suspend fun handle(event: AnalyzePhotoEvent) {
        when (event) {
            is OpenPaywallEvent -> {
                with(viewModel as ScreenCallbacksImpl) {
                    paywallNavigator.show(
                        SubScreenSource.ONBOARDING,
                        event.paywallType,
                        event.highlightedOption,
                    )
                }
            }
            // SelectFromLibraryEvent is matched by equality, not by type.
            SelectFromLibraryEvent -> {
                with(viewModel as ScreenCallbacksImpl) {
                    photoLibrary.selectFromLibrary()
                }
            }
            is SystemIntentEvent -> openSystemIntent(viewModel, event.title, event.message, event.primaryAction, event.secondaryAction, event.additionalDisclosure)
            is SwipeTapEvent -> with(viewModel as ScreenCallbacksImpl) { swipeTapListener.onSwipeTapped(event.didTapSwipe) }
            is ChoosePhotosEvent -> {  with(viewModel as ScreenCallbacksImpl) {
                val chosenPhoto = event.uploadedBadPhotoInfo
                val selectedFaces = event.selectedFaces
                // The chosen photo and its selected faces are wrapped in BadPhotoFixInput before
                // reaching the next screen.
                val params = ChoosePhotosInputParams(BadPhotoFixInput(chosenPhoto, selectedFaces))
                val onNavigated = NavigationCallbackLambda(13)
                // The destination is resolved through its singleton and its invoke(NavArgsKey) method.
                val destination = ChoosePhotosDestination::class.java.getField("INSTANCE").get(ChoosePhotosDestination::class.java)
                val invokeMethod: Method = ChoosePhotosDestination::class.java.getDeclaredMethod("invoke", NavArgsKey::class.java)
                // A random UUID per navigation keeps separate navigations from sharing a key, and
                // therefore from sharing params.
                val consentKey = java.util.UUID.randomUUID().toString()
                val navArgsKey = NavArgsKey(consentKey)
                val direction = invokeMethod.invoke(destination, navArgsKey) as Direction
                // Storing the params before navigating means they exist once the destination reads
                // them back by this key.
                NavArgsStore.put(navArgsKey, params)
                Logs.logger.log("navigateSafe, uniqueKey = $consentKey, directionRoute = ${direction.route}")
                navigator.navigate(direction, builder = onNavigated)
            } }
            StartOverEvent -> with(viewModel as ScreenCallbacksImpl) {
                // Start-over carries no params, so nothing is put into NavArgsStore.
                val direction: Direction = StartDestination.invoke(false)
                // Uses the same builder variant as the ChoosePhotosEvent navigation.
                val cleanup = NavigationCallbackLambda(13)
                navigator.navigate(direction, builder = cleanup)
            }
            is ChooseFacesEvent -> with(viewModel as ScreenCallbacksImpl) {
                val uploadedPhotoInfo = event.uploadedPhotoInfo
                val faces = event.faces
                val poster = event.chosenPoster
                // The uploaded photo, faces and poster are passed to the faces screen unchanged.
                val params = ChooseFacesInputParams(
                    uploadedBadPhotoInfo = uploadedPhotoInfo,
                    faces = faces,
                    chosenPoster = poster
                )
                val onNavigated = NavigationCallbackLambda(14)
                // The same reflective sequence as the ChoosePhotosEvent branch, with its own
                // destination and builder variant.
                val destination = ChooseFacesDestination::class.java.getField("INSTANCE").get(ChooseFacesDestination::class.java)
                val invokeMethod: Method = ChooseFacesDestination::class.java.getDeclaredMethod("invoke", NavArgsKey::class.java)
                val consentKey = java.util.UUID.randomUUID().toString()
                val navArgsKey = NavArgsKey(consentKey)
                val direction = invokeMethod.invoke(destination, navArgsKey) as Direction
                NavArgsStore.put(navArgsKey, params)
                Logs.logger.log("navigateSafe, uniqueKey = $consentKey, directionRoute = ${direction.route}")
                navigator.navigate(direction, builder = onNavigated)
            }
            is ChooseProfileEvent -> with(viewModel as ScreenCallbacksImpl) {
                val uploadedPhotoInfo = event.uploadedPhotoInfo
                val face: Face = event.selectedFace
                val poster = event.chosenPoster
                // Only the single selected face goes forward here, unlike the faces list in the
                // branch above.
                val params = ChooseProfileInputParams(
                    uploadedBadPhotoInfo = uploadedPhotoInfo,
                    selectedFace = face,
                    chosenPoster = poster
                )
                val onNavigated = NavigationCallbackLambda(15)
                val destination = ChooseProfileDestination::class.java.getField("INSTANCE").get(ChooseProfileDestination::class.java)
                val invokeMethod: Method = ChooseProfileDestination::class.java.getDeclaredMethod("invoke", NavArgsKey::class.java)
                val consentKey = java.util.UUID.randomUUID().toString()
                val navArgsKey = NavArgsKey(consentKey)
                val direction = invokeMethod.invoke(destination, navArgsKey) as Direction
                // As in the other branches, the params are stored before navigate runs.
                NavArgsStore.put(navArgsKey, params)
                Logs.logger.log("navigateSafe, uniqueKey = $consentKey, directionRoute = ${direction.route}")
                navigator.navigate(direction, builder = onNavigated)
            }
        }
    }
}
