/*
 * Makes image.AsyncImages reachable from this package as an alias, with no new type.
 */
package imageloading

typealias AsyncImages = image.AsyncImages
