/*
 * Names the uploaded photo info as the bad-photo info for domain code.
 */
package domain

/**
 * The same type as UploadedPhotoInfo, just under another name.
 */
typealias UploadedBadPhotoInfo = photos.UploadedPhotoInfo
