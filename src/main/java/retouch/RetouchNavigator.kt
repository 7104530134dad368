/*
 * Sends the retouch screen onward to the hair-style question, or back. openNext reads the
 * arguments that the retouch route was opened with from ConsentKeyStore. It turns their intention
 * into a hair-style intention and stores HairStyleInputParams under a new random key. Then it
 * navigates to the hair-style route carrying only that key. Back goes through ActivityNavigator,
 * which shares the same DestinationsNavigator.
 */
package retouch

import android.app.Activity
import android.os.Parcelable
import androidx.navigation.NavBackStackEntry
import app.analytics.models.Profile
import app.analytics2.ActivityNavigator
import app.navigation.HairStyleScreenRoute
import app.navigation.RetouchScreenRoute
import app.retouch.CreateProfile
import app.retouch.CreateProfileAndStartVeltenix
import app.retouch.Intention
import app.retouch.RetouchRouting
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import hairstyle.HairStyleIntention
import logging.AppLog
import navargs.ConsentKey
import navargs.ConsentKeyStore
import screen.model.OpenHairStyleScreen
import java.util.UUID
import veltenix.app.feature.createprofile.screens.hairstyle.HairStyleInputParams
import veltenix.app.feature.createprofile.screens.retouch.RetouchInputParams

/**
 * The retouch screen's navigator: back, or on to the hair-style question ([OpenHairStyleScreen]) with what the retouch
 * screen of [entry] was given.
 */
class RetouchNavigator(
    activity: Activity,
    val navigator: DestinationsNavigator,
    private val entry: NavBackStackEntry,
) : RetouchRouting {

    /**
     * Built once, at construction, from the activity and navigator.
     */
    val activityNavigator = ActivityNavigator(activity, navigator)

    override fun navigateBack() = activityNavigator.navigateBack()

    override fun openNext(profile: Profile) {
        // The screen's view model has put its arguments in the store under the route's uuid.
        val params = ConsentKeyStore.cache[RetouchScreenRoute.argsFrom(entry.arguments)] as RetouchInputParams
        val effect = OpenHairStyleScreen(params.intention.toHairStyleIntention(), profile)
        // A fresh random key each time, so two openings never share stored arguments.
        val key = ConsentKey(UUID.randomUUID().toString())
        ConsentKeyStore.put(key, HairStyleInputParams(effect.intention, effect.analyticsProfile))
        val direction = HairStyleScreenRoute(key)
        AppLog.logger.log("navigateSafe, uniqueKey = ${key.value}, directionRoute = ${direction.route}")
        // The params are put in the store before navigating, so the hair-style screen can find
        // them under the key.
        navigator.navigate(direction)
    }

    /**
     * Both branches copy the photo lists into new ArrayLists of Parcelable.
     */
    private fun Intention.toHairStyleIntention(): HairStyleIntention = when (this) {
        is CreateProfile -> hairstyle.CreateProfile(ArrayList<Parcelable?>(goodPhotoUris), gender)
        is CreateProfileAndStartVeltenix ->
            hairstyle.CreateProfileAndStartVeltenix(ArrayList<Parcelable?>(goodPhotoUris), gender, uploadedBadPhotoInfo, ArrayList<Parcelable?>(selectedFaces))
    }
}
