/*
 * Builds compose-destinations' result recipient for a back stack entry. The origin and result
 * classes are given as Class<*> and cast without a runtime check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR", "UNCHECKED_CAST")

package results

import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationSpec

typealias ResultRecipientImpl = com.ramcosta.composedestinations.result.ResultRecipientImpl<DestinationSpec<*>, Any?>

/**
 * This function has the alias's name, so calls look like a constructor while going through these
 * casts.
 */
fun ResultRecipientImpl(navBackStackEntry: NavBackStackEntry, originType: Class<*>, resultType: Class<*>): ResultRecipientImpl =
    com.ramcosta.composedestinations.result.ResultRecipientImpl(
        navBackStackEntry,
        originType as Class<DestinationSpec<*>>,
        resultType as Class<Any?>
    )
