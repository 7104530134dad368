package profile

typealias UploadedPhotoInfo = photos.UploadedPhotoInfo
