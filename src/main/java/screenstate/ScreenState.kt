/*
 * Names chooseprofile.ChooseProfileState as ScreenState inside the screenstate package.
 */
package screenstate

typealias ScreenState = chooseprofile.ChooseProfileState
