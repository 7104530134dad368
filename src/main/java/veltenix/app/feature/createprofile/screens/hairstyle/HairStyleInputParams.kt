/*
 * Parcelable arguments for the hairstyle screen, pairing the chosen HairStyleIntention with the
 * analytics Profile to report.
 */
package veltenix.app.feature.createprofile.screens.hairstyle

import app.analytics.models.Profile
import hairstyle.HairStyleIntention
import kotlinx.parcelize.Parcelize
import params.InputParams

@Parcelize
internal data class HairStyleInputParams(
    val intention: HairStyleIntention,
    val analyticsProfile: Profile,
) : InputParams
