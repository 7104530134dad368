/*
 * Turns hair style effects into navigation, casting the navigator argument to
 * ActivityNavigatorFactory. For OpenFaceZonesScreen it builds FaceZonesInputParams from the
 * effect's intention and profile. It stores them in ConsentKeyStore under a new random UUID key
 * and navigates to the direction built for that key, the same key-based handoff HairStyleViewModel
 * uses to read its own arguments.
 */
package hairstyle

import com.ramcosta.composedestinations.spec.Direction
import contract.CloseScreen
import contract.HairStyleEffect
import app.faces.screens.OpenFaceZonesScreen
import app.navigation.FaceZonesScreenRoute
import logging.AppLog
import navargs.ConsentKey
import navargs.ConsentKeyStore
import screen.navigation.ActivityNavigatorFactory
import navigation.NavOptionLambdas
import veltenix.app.feature.createprofile.screens.facezones.FaceZonesInputParams
import java.util.UUID

/**
 * Handles the hair style screen effects: closes the screen or opens the face zones screen.
 */
suspend fun IntentionEffectHandler(
    navigator: HairStyleNavigator,
    effect: HairStyleEffect,
) {
    when (effect) {
        CloseScreen -> {
            (navigator as ActivityNavigatorFactory).activityNavigator.finish()
        }
        is OpenFaceZonesScreen -> {
            val factory = navigator as ActivityNavigatorFactory
            val inputParams = FaceZonesInputParams(
                intention = effect.intention,
                analyticsProfile = effect.analyticsProfile,
            )
            val navOptions = NavOptionLambdas.defaultOptions
            // The destination is resolved reflectively and invoked with a fresh argument key.
            val destination = FaceZonesScreenRoute::class.java.getField("INSTANCE").get(FaceZonesScreenRoute::class.java)
            val invoke = FaceZonesScreenRoute::class.java.getDeclaredMethod("invoke", ConsentKey::class.java)
            val uniqueKey = UUID.randomUUID().toString()
            val key = ConsentKey(uniqueKey)
            val direction = invoke.invoke(destination, key) as Direction
            // The parameters are stored before navigate is called, so the key already resolves
            // when navigation starts.
            ConsentKeyStore.put(key, inputParams)
            AppLog.logger.log("navigateSafe, uniqueKey = $uniqueKey, directionRoute = ${direction.route}")
            factory.navigator.navigate(direction, builder = navOptions)
        }
    }
}
