package app.createprofile.state

/** A dialog's answer, as the create-profile screen's action. */
typealias CreateProfileDialogResult = app.contract.DialogAction
