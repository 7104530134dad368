/*
 * Parcelable arguments for the retouch screen: the retouch Intention plus the analytics Profile
 * used for reporting.
 */
package veltenix.app.feature.createprofile.screens.retouch

import app.analytics.models.Profile
import kotlinx.parcelize.Parcelize
import params.InputParams
import app.retouch.Intention

@Parcelize
internal data class RetouchInputParams(
    val intention: Intention,
    val analyticsProfile: Profile
) : InputParams
