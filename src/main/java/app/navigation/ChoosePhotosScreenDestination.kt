/*
 * Registers the choose_photos_screen destination with a single mandatory uuid path argument. A
 * caller navigates with invoke, passing a uuid string or a ConsentKey. On arrival, fromBundleFn
 * reads the string back from the Bundle under the same key, and Content resolves a
 * BiometricDialogBinding to hand to choosePhotosScreen.
 */
package app.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.media.BiometricDialogBinding
import app.ui.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import destinations.ScreenStyles
import navargs.ConsentKey
import navtypes.BundleNavType
import routing.NavRouteBuilder
import helpers.AppHelpers

object ChoosePhotosScreenDestination : DestinationNavigation {
    /**
     * Example: invoke("") yields "choose_photos_screen/%02%03" rather than a trailing slash. The
     * exact text "{uuid}" is checked before anything else and gets a fixed prefix ahead of its
     * encoded form.
     */
    operator fun invoke(uuid: String): Direction = Direction(
        "choose_photos_screen/" + when {
            "{uuid}" == uuid -> "%02def%03" + AppHelpers.encodeForRoute(uuid)
            uuid == null -> "%02null%03"
            uuid.isEmpty() -> "%02%03"
            else -> AppHelpers.encodeForRoute(uuid)
        }
    )
    operator fun invoke(navArgs: ConsentKey): Direction = invoke(navArgs.uuid)
    override val name: String = "choose_photos_screen"
    override val routePattern: String = NavRouteBuilder.concat("choose_photos_screen", "/{uuid}")
    override val arguments: List<Any> get() = listOf(navArgument("uuid") { type = BundleNavType.stringType })
    override val deepLinks: List<Any> = emptyList()
    override val style: DestinationStyle get() = ScreenStyles.defaultStyle

    override fun fromBundleFn(bundle: Bundle?): ConsentKey {
        // A null Bundle and a missing key both lead to the exception below.
        val uuid = if (bundle != null) BundleNavType.stringType.get(bundle, "uuid") as String? else null
        if (uuid == null) {
            throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        }
        return ConsentKey(uuid = uuid)
    }

    @Composable
    override fun DestinationScope<*>.Content() {
        helpers.ScreenHelpers.choosePhotosScreen(
            buildDependencies().resolve(BiometricDialogBinding::class) as BiometricDialogBinding
        )
    }
}
