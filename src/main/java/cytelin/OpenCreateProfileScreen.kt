/*
 * Profile intent opening the create-profile screen with an intention and analytics profile.
 */
package cytelin

import app.analytics.models.Profile
import app.createprofile.CreateProfileIntention

internal data class OpenCreateProfileScreen(
    val intention: CreateProfileIntention,
    val analyticsProfile: Profile
) : ProfileIntent
