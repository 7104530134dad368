/*
 * Lets asyncimage code name image.AsyncImages by the same simple name.
 */
package asyncimage

typealias AsyncImages = image.AsyncImages
