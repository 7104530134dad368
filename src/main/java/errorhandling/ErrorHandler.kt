package errorhandling

import errormodel.ErrorAction
import errormodel.ErrorSource

/** Shows (and reports) an error on a screen, with the action offered to the user. */
interface ErrorHandler {
    fun show(message: String?, source: ErrorSource?, action: ErrorAction, details: Any?)
}
