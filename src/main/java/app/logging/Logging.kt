/*
 * Logging is another alias of logging.Log2 in this package.
 */
package app.logging

typealias Logging = logging.Log2
