package app.chooseprofile.state

/** A dialog's answer, as the choose-profile screen's action. */
typealias ChooseProfileDialogResult = chooseprofilemodel.ChooseProfileAction.DialogClosed
