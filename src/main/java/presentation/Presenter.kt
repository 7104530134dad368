/*
 * Gives ScreenPresenter a second name; both refer to one class.
 */
package presentation

typealias Presenter = presentation.ScreenPresenter
