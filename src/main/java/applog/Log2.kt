/*
 * Lets applog code name logging.Log2 by the same simple name.
 */
package applog

typealias Log2 = logging.Log2
