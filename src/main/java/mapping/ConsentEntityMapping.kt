/*
 * Extension that turns a CardHandGroup and optional index into a Reshot through AppHelpers.
 */
package mapping

import app.analytics.models.Reshot
import app.cards.CardHandGroup
import app.util.AppHelpers

fun CardHandGroup.toConsentEntity(index: Int?): Reshot = AppHelpers.toConsentEntity(this, index)
