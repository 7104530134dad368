package choosephotos.intent

/** The keep-changes dialog's answer: option 0 keeps the changes, 1 leaves without them. */
data class KeepChangesDialogClicked(val option: Int) : ChoosePhotosAction
