package app.common

import analytics.Analytics
import app.analytics.models.ErrorReason
import errorhandling.ErrorHandler
import errormodel.ErrorAction
import errormodel.ErrorSource
import logging.Log2

/** The reshot screen's analytics: its events go to [analytics]; the errors it shows are written to the log. */
class ReshotAnalytics(val analytics: Analytics) : ErrorHandler {
    fun logError(message: String?, reason: ErrorReason?, details: Any?) {
        Log2.logger.log("reshot error: $message, reason = $reason" + (details?.let { ", $it" } ?: ""))
    }

    override fun show(message: String?, source: ErrorSource?, action: ErrorAction, details: Any?) {
        logError("$message ($action)", source as? ErrorReason, details)
    }
}
