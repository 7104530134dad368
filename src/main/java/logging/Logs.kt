/*
 * Makes Logs an alias of the Log2 logger object as well.
 */
package logging

typealias Logs = logging.Log2
