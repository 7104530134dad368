/*
 * Parcelable input for the age screen, holding an Intention and an analytics Profile.
 */
package veltenix.app.feature.createprofile.screens.age

import app.analytics.models.Profile
import app.createprofile3.Intention
import kotlinx.parcelize.Parcelize
import params.InputParams

@Parcelize
data class AgeInputParams(
    val intention: Intention,
    val analyticsProfile: Profile,
) : InputParams
