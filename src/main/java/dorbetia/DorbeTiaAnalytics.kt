package dorbetia

import analytics.Cta
import analytics.ErrorContext
import analytics.ErrorTemplate
import logging.Logs

/** The analyze-photo screen's analytics; its errors are written to the log. */
class DorbeTiaAnalytics {
    fun trackError(message: String, errorContext: ErrorContext, cta: Cta, templateType: ErrorTemplate) {
        Logs.logger.log("analyze photo error: $message, context = $errorContext, cta = $cta, template = ${templateType.type}")
    }
}
