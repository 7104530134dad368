/*
 * Names presentation.ScreenPresenter as ScreenTimer inside the screentiming package.
 */
package screentiming

typealias ScreenTimer = presentation.ScreenPresenter
