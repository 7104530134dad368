package shared

import app.analytics.models.ErrorReason
import app.analytics.models.PhotoInfo
import app.logging.Logging

/** Writes a screen's errors, with their reason and the kind of photo they concern, to the app's log. */
class ErrorLogger {
    fun showFaceCountError(error: String, reason: ErrorReason, photoInfo: PhotoInfo) =
        Logging.logger.log("face count error: $error ($reason, ${photoInfo.category})")

    fun showErrorSnackbar(message: String, reason: ErrorReason, photoInfo: PhotoInfo?) =
        Logging.logger.log("error: $message ($reason${photoInfo?.let { ", ${it.category}" }.orEmpty()})")
}
