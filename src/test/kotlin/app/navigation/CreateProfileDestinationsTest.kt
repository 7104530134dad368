/*
 * Checks the route helpers of the create-profile screens against MainActivity's real nav graph and
 * ConsentKeyStore, which carries screen params by key. One test takes uuid routes of two shapes
 * through navigation and back to a ConsentKey, including awkward uuids, and checks the error text
 * when the argument is missing. Another opens the argument-less start route. The last stores
 * parcelable params and rebuilds them from the persisted bytes with each class's own creator.
 */
package app.navigation

import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import helpers.ScreenHelpers
import android.util.Base64
import android.util.Size
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.analytics.models.Profile
import app.analytics.models.ProfileGenderSelect
import app.createprofile.CreateProfile
import app.createprofile3.CreateProfileParams
import app.models.Gender
import app.navigation2.NavGraphs
import app.onboarding.flow.PaywallNavigatorBinding
import app.onboarding.flow.PhotoSelectionStep
import app.onboarding.model.OnboardingFlowType
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import createprofile.NavigatorBinding
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import photos.Face
import photos.UploadedPhotoInfo
import veltenix.app.feature.createprofile.screens.age.AgeInputParams
import veltenix.app.feature.createprofile.screens.createprofile.CreateProfileInputParams
import veltenix.app.feature.createprofile.screens.gender.GenderInputParams
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavController
import app.navigation2.NavControllerRegistry
import veltenix.app.feature.createprofile.screens.eyes.EyesInputParams
import veltenix.app.ui.MainActivity
import veltenix.app.feature.createprofile.screens.hairstyle.HairStyleInputParams

@RunWith(RobolectricTestRunner::class)
class CreateProfileDestinationsTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // The root graph as MainActivity's nav host holds it, with every screen's navigators and view models
    private fun startRootGraph(): NavController = NavControllerRegistry.graphsByController.keys.last()

    /**
     * Navigates on the UI thread and waits for the UI to settle. It returns the arguments of the
     * entry now on top, which the destination helpers decode.
     */
    private fun NavController.open(route: String): Bundle? {
        rule.runOnUiThread { navigate(route) }
        rule.waitForIdle()
        return currentBackStackEntry!!.arguments
    }

    @Test
    fun uuidRoutesOfBothShapesCarryTheUuidToTheScreen() {
        val navController = startRootGraph()
        // A uuid with a space, slash and question mark, an empty one, and one spelled like a route
        // placeholder must all survive encoding into the path and come back unchanged.
        for (uuid in listOf("a b/c?d", "", "{uuid}")) {
            // Each screen reads its params from the cache under the uuid, so they are stored
            // before each navigation.
            ConsentKeyStore.cache[ConsentKey(uuid)] = EyesInputParams(createprofile.CreateProfile(arrayListOf(Uri.parse("content://photos/1")), Gender.FEMALE), Profile(1, "p1", 1, null))
            assertEquals(ConsentKey(uuid), EyesScreenDestination.fromBundleFn(navController.open(EyesScreenDestination(uuid).route)))
            assertEquals(EyesScreenDestination.routePattern, navController.currentDestination!!.route)
            ConsentKeyStore.cache[ConsentKey(uuid)] = GenderInputParams(PhotoSelectionStep(arrayListOf(Uri.parse("content://photos/1")), 0.5f, OnboardingFlowType.WITHOUT_AGE))
            // GenderScreenRoute takes a ConsentKey and decodes with argsFrom, while
            // EyesScreenDestination takes the raw string and decodes with fromBundleFn.
            assertEquals(ConsentKey(uuid), GenderScreenRoute.argsFrom(navController.open(GenderScreenRoute(ConsentKey(uuid)).route)))
            assertEquals(GenderScreenRoute.routePattern, navController.currentDestination!!.route)
        }
        // The empty uuid is written as this fixed non-empty segment. The loop above shows it still
        // reaches the eyes pattern and decodes back to an empty key.
        assertEquals("eyes_screen/%02%03", EyesScreenDestination("").route)
        // The gender screen was opened last, so its text is what is shown.
        rule.onNodeWithText("I'm a woman").assertExists()

        val message = "'uuid' argument is mandatory, but was not present!"
        // Both decoders must reject a missing uuid with the same message, whether the bundle is
        // null or empty.
        assertEquals(message, assertThrows(RuntimeException::class.java) { EyesScreenDestination.fromBundleFn(null) }.message)
        assertEquals(message, assertThrows(RuntimeException::class.java) { GenderScreenRoute.argsFrom(Bundle()) }.message)
    }

    @Test
    fun argumentLessStartRouteIsItsName() {
        val navController = startRootGraph()
        // The route has no arguments, so its pattern is itself a route that can be navigated to.
        navController.open(CreateProfileStartDestination.routePattern)
        assertEquals("create_profile_start_destination", navController.currentDestination!!.route)
        // With nothing to decode, fromBundleFn yields Unit even for a null bundle.
        assertEquals(Unit, CreateProfileStartDestination.fromBundleFn(null))
        rule.onNodeWithText("Go to account").assertExists()
    }

    @Test
    fun paramsStoredUnderAKeyAreRebuiltByTheirOwnCreator() {
        val profile = Profile(1, "id", 2, ProfileGenderSelect.FEMALE)
        val photos = arrayListOf(Uri.parse("content://photos/1"), Uri.parse("content://photos/2"))
        val createProfile = CreateProfileInputParams(CreateProfile(photos, Gender.FEMALE), profile)
        val age = AgeInputParams(CreateProfileParams(photos, Gender.MALE), profile)
        val badPhoto = UploadedPhotoInfo("bad.jpg", photos[0], Size(640, 480))
        val hairStyle = HairStyleInputParams(
            hairstyle.CreateProfileAndStartVeltenix(ArrayList(photos), Gender.FEMALE, badPhoto, arrayListOf(Face(RectF(0.25f, 0.1f, 0.5f, 0.4f)))),
            profile,
        )
        // CreateProfileInputParams names its creator class $CREATOR and the other two name theirs
        // $Creator. For each pair, createFromParcel of that nested class is called on the params
        // class's CREATOR field.
        for ((params, creator) in listOf(createProfile to "\$CREATOR", age to "\$Creator", hairStyle to "\$Creator")) {
            val key = ConsentKey(params.javaClass.simpleName)
            ConsentKeyStore.put(key, params)
            // put stored the parcelled params in shared preferences as Base64 without line wraps,
            // under the key's value. They are read back the same way and turned into a Parcel.
            val parcel = ScreenHelpers.toParcel(Base64.decode(ConsentKeyStore.sharedPreferences!!.getString(key.value, "")!!, Base64.NO_WRAP))
            val restored = Class.forName(params.javaClass.name + creator).getMethod("createFromParcel", Parcel::class.java)
                .invoke(params.javaClass.getField("CREATOR").get(null), parcel)
            // The round trip must restore every nested value, including uris, the photo size and
            // the face rectangle.
            assertEquals(params, restored)
        }
    }
}
