/*
 * Names dialogresult.DialogResult in the app.dialog package.
 */
package app.dialog

typealias DialogResult = dialogresult.DialogResult
