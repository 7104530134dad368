/*
 * Parcelable arguments for editing one debug config node, identified by its list of path segments.
 */
package veltenix.app.feature.debugmenu.config.edit

import kotlinx.parcelize.Parcelize
import params.InputParams

@Parcelize
internal data class DebugMenuEditConfigInputParams(
    val nodePath: List<String>
) : InputParams
