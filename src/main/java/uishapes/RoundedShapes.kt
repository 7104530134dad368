/*
 * Lets uishapes code use shape.RoundedCornerShapes as RoundedShapes.
 */
package uishapes

typealias RoundedShapes = shape.RoundedCornerShapes
