/*
 * Turns face-shape screen events into navigation: the back event pops the activity navigator, and
 * an OpenMakeupEvent opens the makeup screen with its intention and analytics profile. Any other
 * event throws NoWhenBranchMatchedException. A navigator that is not an ActivityNavigatorProvider
 * fails with ClassCastException.
 */
package app.createprofile.state

import app.createprofile.contract.FaceShapeBackEvent
import app.createprofile.contract.FaceShapeEvent
import app.createprofile.contract.OpenMakeupEvent
import app.navigation.MakeupScreenRoute
import app.logging.Log2
import app.navigation.args.ConsentKeyStore
import app.navigation.args.NavArgsKey
import com.ramcosta.composedestinations.spec.Direction
import java.util.UUID
import veltenix.app.feature.createprofile.screens.makeup.MakeupInputParams
import screen.navigation.ActivityNavigatorProvider
import screen.navigation.NavRoute

class NavigationIntentHandler(private val navigator: CreateProfileNavigator) : suspend (FaceShapeEvent) -> Unit {

    override suspend fun invoke(value: FaceShapeEvent) {
        if (value == FaceShapeBackEvent) {
            (navigator as ActivityNavigatorProvider).activityNavigator.navigateBack()
        } else {
            if (value !is OpenMakeupEvent) {
                throw NoWhenBranchMatchedException()
            }
            val provider = navigator as ActivityNavigatorProvider
            val params = MakeupInputParams(value.intention, value.analyticsProfile)
            val lock = NavRoute.MAKEUP
            // The destination object and its invoke(key) are resolved reflectively.
            val destination = MakeupScreenRoute::class.java.getField("INSTANCE").get(MakeupScreenRoute::class.java)
            // invoke(NavArgsKey) on the route object builds the Direction for a given key.
            val invokeMethod = MakeupScreenRoute::class.java.getDeclaredMethod("invoke", NavArgsKey::class.java)
            // A new random key on each navigation keeps each call's parameters separate in
            // ConsentKeyStore.
            val uniqueKey = UUID.randomUUID().toString()
            val key = NavArgsKey(uniqueKey)
            val direction = invokeMethod.invoke(destination, key) as Direction
            // The parameters are stored under the same key that built the direction, before
            // navigate is called.
            ConsentKeyStore.put(key, params)
            Log2.log("navigateSafe, uniqueKey = " + uniqueKey + ", directionRoute = " + direction.route)
            provider.navigator.navigate(direction, builder = lock)
        }
    }
}
