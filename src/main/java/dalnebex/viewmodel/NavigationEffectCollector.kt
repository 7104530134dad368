/*
 * Performs the navigation for each screen event: launching the photo picker, moving up, or routing
 * to biometric consent or DorbeTia. Both routes follow the same order. They build the input
 * params, get the destination object and its invoke(ConsentKey) by reflection, and make a fresh
 * random key. Then they store the params under that key in ConsentKeyStore, log, and navigate to
 * the Direction built with the key.
 */
package dalnebex.viewmodel

import destinations.DorbeTiaDestination
import app.biometric.consent2.BiometricConsentDestination
import app.logging.AppLogger
import app.navigation.params.ConsentKey
import app.navigation.params.ConsentKeyStore
import app.photo.ui.DorbeTiaRequired
import app.photo.ui.BiometricConsentRequired
import app.photo.ui.ChoosePhotoEvent
import app.photo.ui.Dismissed
import app.photo.ui.PickPhoto
import app.util.AppHelpers
import screen.navigation.BiometricConsentNavigator
import screen.navigation.NoOpBlock

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest

import com.ramcosta.composedestinations.spec.Direction

import java.util.UUID

import veltenix.app.core.biometric.BiometricConsentInputParams as CoreBiometricConsentInputParams
import veltenix.app.feature.veltenix.screens.dorbetia.DorbeTiaInputParams

fun NavigationEffectCollector(
    action: ChoosePhotoEvent,
    navigator: ActivityResultLauncher<PickVisualMediaRequest>,
    screen: BiometricConsentNavigator,
) {
    when (action) {
        PickPhoto -> {
            navigator.launch(AppHelpers.createPickVisualMediaRequest())
        }
        is BiometricConsentRequired -> {
            val params =  CoreBiometricConsentInputParams(action.photoUri)
            val onExit = NoOpBlock
            // Reads the object's static INSTANCE field and its invoke method by name, so renaming
            // them or changing the invoke parameter throws NoSuchFieldException or
            // NoSuchMethodException at runtime rather than failing the build.
            val destinationObject = BiometricConsentDestination::class.java.getField("INSTANCE")
                .get(BiometricConsentDestination::class.java)
            val invokeMethod = BiometricConsentDestination::class.java
                .getDeclaredMethod("invoke", ConsentKey::class.java)
            // A new UUID for each navigation keeps each visit's params under a distinct key.
            val uniqueKey = UUID.randomUUID().toString()
            val consentKey = ConsentKey(uniqueKey)
            val destination = invokeMethod.invoke(destinationObject, consentKey) as Direction

            // The params are stored before navigate runs, so they are present by the time the
            // destination is opened with the key.
            ConsentKeyStore.put(consentKey, params)
            AppLogger.log("navigateSafe, uniqueKey = $uniqueKey, directionRoute = ${destination.route}")
            screen.destinationsNavigator.navigate(destination, builder = onExit)
        }
        is DorbeTiaRequired -> {
            val params =  DorbeTiaInputParams(action.isEveryPhotoNecessary, action.photoUri)
            val onExit: NoOpBlock = NoOpBlock
            val destinationObject = DorbeTiaDestination::class.java.getField("INSTANCE")
                .get(DorbeTiaDestination::class.java)
            val invokeMethod = DorbeTiaDestination::class.java
                .getDeclaredMethod("invoke", ConsentKey::class.java)
            val uniqueKey = UUID.randomUUID().toString()
            val consentKey = ConsentKey(uniqueKey)
            val destination = invokeMethod.invoke(destinationObject, consentKey) as Direction

            ConsentKeyStore.put(consentKey, params)
            AppLogger.log("navigateSafe, uniqueKey = $uniqueKey, directionRoute = ${destination.route}")
            screen.destinationsNavigator.navigate(destination, builder = onExit)
        }
        // Dismissed goes up through activityNavigator rather than destinationsNavigator.
        Dismissed -> screen.activityNavigator.navigateUp()
    }
}
