/*
 * Lets dialog code use dialogresult.DialogResult under the same short name.
 */
package dialog

typealias DialogResult = dialogresult.DialogResult
