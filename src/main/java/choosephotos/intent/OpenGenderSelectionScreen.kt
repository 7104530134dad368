/*
 * Effect asking to open gender selection with the given intention.
 */
package choosephotos.intent

import app.onboarding.flow.GenderIntention

data class OpenGenderSelectionScreen(
    val intention: GenderIntention
) : ChoosePhotosEffect
