/*
 * Describes face_shape_screen, a destination that carries one mandatory uuid in its path. invoke
 * builds navigation into it, fromBundleFn parses the arrival Bundle into a ConsentKey, and Content
 * resolves a NavigatorRouting and hands it to SizeUtils.FaceShapeScreen.
 */
package app.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.createprofile.state.NavigatorRouting
import app.ui.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import destinations.ScreenStyles
import navargs.ConsentKey
import navtypes.BundleNavType
import routing.NavRouteBuilder
import sizing.SizeUtils
import helpers.AppHelpers

object FaceShapeScreenDestination : DestinationNavigation {
    /**
     * Branch order matters: the comparison with the literal "{uuid}" runs before the empty check.
     * Only values matching neither case go straight to encodeForRoute with no prefix.
     */
    operator fun invoke(uuid: String): Direction = Direction(
        "face_shape_screen/" + when {
            "{uuid}" == uuid -> "%02def%03" + AppHelpers.encodeForRoute(uuid)
            uuid == null -> "%02null%03"
            uuid.isEmpty() -> "%02%03"
            else -> AppHelpers.encodeForRoute(uuid)
        }
    )
    operator fun invoke(navArgs: ConsentKey): Direction = invoke(navArgs.uuid)
    override val name: String = "face_shape_screen"
    override val routePattern: String = NavRouteBuilder.concat("face_shape_screen", "/{uuid}")
    /**
     * The string nav type declared here is the same one fromBundleFn uses to read the value, so
     * the two must change together.
     */
    override val arguments: List<Any> get() = listOf(navArgument("uuid") { type = BundleNavType.stringType })
    override val deepLinks: List<Any> = emptyList()
    override val style: DestinationStyle get() = ScreenStyles.defaultStyle

    override fun fromBundleFn(bundle: Bundle?): ConsentKey {
        val uuid = if (bundle != null) BundleNavType.stringType.get(bundle, "uuid") as String? else null
        if (uuid == null) {
            throw RuntimeException("'uuid' argument is mandatory, but was not present!")
        }
        return ConsentKey(uuid = uuid)
    }

    @Composable
    override fun DestinationScope<*>.Content() {
        SizeUtils.FaceShapeScreen(buildDependencies().resolve(NavigatorRouting::class) as NavigatorRouting)
    }
}
