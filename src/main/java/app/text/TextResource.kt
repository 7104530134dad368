/*
 * Lets code in app.text refer to the uitext TextResource type by its short name.
 */
package app.text

typealias TextResource = uitext.TextResource
