/*
 * Lets app.models code use photos.UploadedPhotoInfo by its simple name.
 */
package app.models

typealias UploadedPhotoInfo = photos.UploadedPhotoInfo
