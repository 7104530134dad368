/*
 * A makeup action carrying a retouch intention and an analytics profile.
 */
package app.makeup.contract

import app.analytics.models.Profile
import app.retouch.Intention

data class OpenRetouchScreen(
    val intention: Intention,
    val analyticsProfile: Profile
) : MakeupAction
