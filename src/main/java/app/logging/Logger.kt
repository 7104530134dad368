/*
 * Logger here is only logging.Log2, reachable from app.logging.
 */
package app.logging

typealias Logger = logging.Log2
