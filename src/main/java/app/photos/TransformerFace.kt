/*
 * TransformerFace is photos.Face under another name; the alias creates no new type.
 */
package app.photos

typealias TransformerFace = photos.Face
