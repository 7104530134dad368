/*
 * Turns age-screen effects into navigation on an owner that must also be an ActivityScreenHost.
 * NavigateBack simply goes back. NavigateToEyes wraps the effect's intention and profile in
 * EyesInputParams and stores them in ConsentKeyStore under a new random key. It then builds the
 * Eyes direction from that key and navigates to it.
 */
package app.createprofile3

import agescreen.AgeEffect
import agescreen.NavigateBack
import agescreen.NavigateToEyes
import app.navigation.EyesScreenDestination
import applog.Log2
import com.ramcosta.composedestinations.spec.Direction
import navargs.ConsentKey
import navargs.ConsentKeyStore
import screen.navigation.ActivityScreenHost
import screen.navigation.NoOpBlock
import veltenix.app.feature.createprofile.screens.eyes.EyesInputParams

class NavigationEffectHandler(
	private val owner: ActivityScreenModule,
) {

    suspend fun handle(effect: AgeEffect) {
        when (effect) {

            NavigateBack -> {
                (owner as ActivityScreenHost).activityNavigator.navigateBack()
            }

            is NavigateToEyes -> {
                // An owner that is not an ActivityScreenHost makes this cast throw
                // ClassCastException.
                val host = owner as ActivityScreenHost
                val params = EyesInputParams(
                    intention = effect.intention,
                    analyticsProfile = effect.analyticsProfile
                )
                val navOptions = NoOpBlock
                // the destination is resolved reflectively; its arguments are stored under a fresh unique key
                val destination = EyesScreenDestination::class.java.getField("INSTANCE")
                    .get(EyesScreenDestination::class.java)
                val invokeMethod = EyesScreenDestination::class.java
                    .getDeclaredMethod("invoke", ConsentKey::class.java)
                // Every navigation gets a fresh UUID, so repeated effects store separate entries
                // instead of overwriting one.
                val uniqueKey = java.util.UUID.randomUUID().toString()
                val key = ConsentKey(uniqueKey)
                val direction = invokeMethod.invoke(destination, key) as Direction
                // Stored before navigation starts, under the same key that was built into the
                // direction.
                ConsentKeyStore.put(key, params)
                Log2.logger.log("navigateSafe, uniqueKey = $uniqueKey, directionRoute = ${direction.route}")
                host.navigator.navigate(direction, builder = navOptions)
            }
        }
    }

}
