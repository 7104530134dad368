/*
 * Declares a class with no members, constructor arguments or supertype.
 */
package media

class WebvttCssParser
