/*
 * Logs names logging.Log2 too; all these aliases are one type.
 */
package app.logging

typealias Logs = logging.Log2
