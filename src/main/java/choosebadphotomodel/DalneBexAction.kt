package choosebadphotomodel

import app.photo.ui.DorbeTiaResult

/** The choose-bad-photo screen's button: opens the photo picker. */
data object DalneBexAction : DorbeTiaResult
