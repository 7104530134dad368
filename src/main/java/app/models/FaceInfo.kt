/*
 * FaceInfo is photos.Face under another name, not a copy.
 */
package app.models

typealias FaceInfo = photos.Face
