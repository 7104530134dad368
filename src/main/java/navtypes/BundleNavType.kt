/*
 * Exposes compose-destinations' string nav type under a holder named for bundles.
 */
package navtypes

import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

object BundleNavType {
    val stringType = DestinationsStringNavType
}
