/*
 * Lets code name photos.UploadedPhotoInfo as UploadedBadPhotoInfo; one type.
 */
package profiledata

typealias UploadedBadPhotoInfo = photos.UploadedPhotoInfo
