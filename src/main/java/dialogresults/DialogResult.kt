/*
 * Lets this package use dialogresult.DialogResult without importing it.
 */
package dialogresults

typealias DialogResult = dialogresult.DialogResult
