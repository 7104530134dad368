package analyzephotomodel

import mvi.MviAction

/** The analyze-photo screen's close button. */
data object DorbeTiaAction : MviAction
