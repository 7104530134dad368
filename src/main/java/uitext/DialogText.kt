/*
 * Lets uitext code use text.DialogText under the same name.
 */
package uitext

typealias DialogText = text.DialogText
