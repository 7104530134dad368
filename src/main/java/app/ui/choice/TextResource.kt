/*
 * Lets the choice models refer to the uitext TextResource type by its short name.
 */
package app.ui.choice

typealias TextResource = uitext.TextResource
