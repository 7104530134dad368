/*
 * AppLogger is logging.Log2 under another name, not a new type.
 */
package app.logging

typealias AppLogger = logging.Log2
