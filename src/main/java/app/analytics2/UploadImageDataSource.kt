package app.analytics2

/** Where photos are uploaded to. */
interface UploadImageDataSource
