/*
 * Turns eye-screen events into navigation. Back is delegated to the activity navigator. Moving to
 * face shape stores FaceShapeInputParams under a fresh UUID key, then navigates to the direction
 * built from that same key. In both branches the binding is cast to ActivityNavigatorHolder, so
 * any other binding fails with a ClassCastException.
 */
package createprofile

import app.navigation.FaceShapeScreenDestination
import com.ramcosta.composedestinations.spec.Direction
import eyescontract.EyesEvent
import eyescontract.NavigateBack
import eyescontract.NavigateToFaceShape
import logging.Log2
import navargs.ConsentKey
import navargs.ConsentKeyStore
import veltenix.app.feature.createprofile.screens.faceshape.FaceShapeInputParams
import screen.navigation.ActivityNavigatorHolder
import screen.navigation.NoOpBlock

class NavigateEventHandler(
    private val navigator: NavigatorBinding,
) {
    suspend fun handleEvent(event: EyesEvent) {
        when (event) {
            NavigateBack -> (navigator as ActivityNavigatorHolder).activityNavigator.navigateBack()
            is NavigateToFaceShape -> {
                val holder = navigator as ActivityNavigatorHolder
                val params = FaceShapeInputParams(event.intention, event.profile)
                val navOptions = NoOpBlock
                // The destination object is resolved reflectively and called with a fresh key.
                val destination = FaceShapeScreenDestination::class.java.getField("INSTANCE")
                    .get(FaceShapeScreenDestination::class.java)
                val invokeMethod = FaceShapeScreenDestination::class.java
                    .getDeclaredMethod("invoke", ConsentKey::class.java)
                // Each navigation gets its own random key, so its stored parameters are not shared
                // with another navigation's.
                val uniqueKey = java.util.UUID.randomUUID().toString()
                val key = ConsentKey(uniqueKey)
                val direction = invokeMethod.invoke(destination, key) as Direction
                // The parameters are stored before navigating, so the destination screen can find
                // them under the key carried in the direction, as EyesViewModel does for its own
                // input.
                ConsentKeyStore.put(key, params)
                Log2.logger.log("navigateSafe, uniqueKey = $uniqueKey, directionRoute = ${direction.route}")
                holder.navigator.navigate(direction, builder = navOptions)
            }
        }
    }
}
