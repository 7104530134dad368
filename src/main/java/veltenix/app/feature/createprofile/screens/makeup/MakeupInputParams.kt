/*
 * Parcelable arguments for the makeup screen, carrying the MakeupIntention to apply and the
 * analytics Profile used for reporting.
 */
package veltenix.app.feature.createprofile.screens.makeup

import app.analytics.models.Profile
import kotlinx.parcelize.Parcelize
import app.makeup.MakeupIntention
import params.InputParams

@Parcelize
internal data class MakeupInputParams(
    val intention: MakeupIntention,
    val analyticsProfile: Profile,
) : InputParams
