/*
 * Gives presentation.ScreenPresenter a second name within this package.
 */
package app.obrivo

typealias PresenterHost = presentation.ScreenPresenter
