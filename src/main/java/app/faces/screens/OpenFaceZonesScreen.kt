/*
 * Screen state carrying the face-zones intention and the analytics profile to open.
 */
package app.faces.screens

import app.analytics.models.Profile
import app.createprofile2.FaceZonesIntention

data class OpenFaceZonesScreen(
    val intention: FaceZonesIntention,
    val analyticsProfile: Profile,
) : ScreenState
