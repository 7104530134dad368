/*
 * Makes a string route-safe with compose-destinations' encodeForRoute.
 */
package routing

import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

object AppHelpers {
    fun encode(value: String): String = encodeForRoute(value)
}
