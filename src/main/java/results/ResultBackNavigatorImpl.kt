/*
 * Builds compose-destinations' back navigator for the entry currently on top of the controller's
 * back stack. The origin and result classes come in as Class<*> and are cast unchecked, so a wrong
 * class is not caught here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR", "UNCHECKED_CAST")

package results

import androidx.navigation.NavController
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * The alias fixes the result type to Any?, so one navigator type covers every result class.
 */
typealias ResultBackNavigatorImpl = com.ramcosta.composedestinations.result.ResultBackNavigatorImpl<Any?>

/** The result navigator of the destination now on top of [navController]'s back stack. */
fun ResultBackNavigatorImpl(navController: NavController, resultOriginType: Class<*>, resultType: Class<*>): ResultBackNavigatorImpl =
    com.ramcosta.composedestinations.result.ResultBackNavigatorImpl(
        navController,
        navController.currentBackStackEntry!!,
        resultOriginType as Class<out DestinationSpec<*>>,
        resultType as Class<Any?>
    )
