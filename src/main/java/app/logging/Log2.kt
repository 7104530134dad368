/*
 * Exposes logging.Log2 under the same simple name in app.logging.
 */
package app.logging

typealias Log2 = logging.Log2
