/*
 * Screen model that carries a hair style intention together with the analytics profile used when
 * opening it.
 */
package screen.model

import app.analytics.models.Profile
import hairstyle.HairStyleIntention

data class OpenHairStyleScreen(
    val intention: HairStyleIntention,
    val analyticsProfile: Profile,
) : ScreenModel
