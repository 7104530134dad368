package screen

/** The navigator interface the choose-profile screen names. */
typealias ScreenNavigator = app.chooseprofile.ChooseProfileState
