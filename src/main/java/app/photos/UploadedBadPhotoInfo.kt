/*
 * UploadedBadPhotoInfo is photos.UploadedPhotoInfo, and values pass between both names without
 * conversion.
 */
package app.photos

typealias UploadedBadPhotoInfo = photos.UploadedPhotoInfo
