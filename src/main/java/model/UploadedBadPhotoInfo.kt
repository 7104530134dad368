/*
 * Another name for photos.UploadedPhotoInfo; both names denote one type.
 */
package model

typealias UploadedBadPhotoInfo = photos.UploadedPhotoInfo
