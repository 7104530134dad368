package screens

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import app.util.AppHelpers
import dorbetia.ScreenCallbacks
import screen.navigation.FullNavigationHub

/**
 * The analyze-photo screen's navigator: the hub's navigators and dialog, the photo picker it opens for a photo from
 * the library, and the listener a tap on the swipe hint is reported to.
 */
class ScreenCallbacksImpl(
    hub: FullNavigationHub,
    val photoLibrary: ActivityResultLauncher<PickVisualMediaRequest>,
    val swipeTapListener: SwipeTapListener,
) : ScreenCallbacks, dialog.ScreenCallbacks by hub {
    val navigator = hub.destinationsNavigator
    val paywallNavigator = hub.paywallNavigator

    fun ActivityResultLauncher<PickVisualMediaRequest>.selectFromLibrary() = launch(AppHelpers.createPickVisualMediaRequest())
}

fun interface SwipeTapListener {
    fun onSwipeTapped(didTapSwipe: Boolean)
}
