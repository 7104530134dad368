package createprofilemodel

import app.analytics.models.ErrorReason
import text.TextResource

/** The create-profile error dialog: its texts, and the reason that comes back with its result. */
data class CreateProfileErrorDialog(
    val title: TextResource,
    val message: TextResource,
    val confirmButtonText: TextResource,
    val reason: ErrorReason,
)
