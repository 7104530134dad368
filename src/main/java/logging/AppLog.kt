/*
 * Makes AppLog another name for the Log2 logger object.
 */
package logging

typealias AppLog = logging.Log2
