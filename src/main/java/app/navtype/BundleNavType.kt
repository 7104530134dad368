/*
 * Exposes the library's string navigation type under the name StringType.
 */
package app.navtype

import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

object BundleNavType {
    val StringType = DestinationsStringNavType
}
