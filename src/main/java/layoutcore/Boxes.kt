/*
 * Makes BoxMeasure, with its empty Box and Box policy, usable as layoutcore.Boxes.
 */
package layoutcore

typealias Boxes = layout.BoxMeasure
