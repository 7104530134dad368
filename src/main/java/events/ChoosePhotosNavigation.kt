package events

import app.navigation.ChoosePhotosScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import navargs.NavArgsKey
import navargs.NavArgsStore
import navcallbacks.NavigationCallbackLambda
import photofix.BadPhotoFixInput
import veltenix.app.feature.createprofile.screens.choosephotos.ChoosePhotosInputParams
import java.util.UUID

/**
 * Goes on to choose the photos of a new profile, which then starts a veltenix from [event]'s faces on the bad photo, as
 * EventNavigationHandler does for the analyze screen: the params under a fresh key, the back stack cleared.
 */
fun DestinationsNavigator.openChoosePhotos(event: ChoosePhotosEvent) {
    val key = NavArgsKey(UUID.randomUUID().toString())
    NavArgsStore.put(key, ChoosePhotosInputParams(BadPhotoFixInput(event.uploadedBadPhotoInfo, event.selectedFaces)))
    navigate(ChoosePhotosScreenDestination(key), builder = NavigationCallbackLambda(13))
}
