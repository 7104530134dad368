/*
 * The same photos.Face type, named from app.model.
 */
package app.model

typealias Face = photos.Face
