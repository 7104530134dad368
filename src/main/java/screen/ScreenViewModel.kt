/*
 * Names the choose-profile view model ScreenViewModel inside the screen package.
 */
package screen

typealias ScreenViewModel = app.chooseprofile.ChooseProfileViewModel
