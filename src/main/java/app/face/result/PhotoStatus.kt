package app.face.result

/** Where a picked photo stands: still [Loading], [Cropped] to its one face, or a [FaceResult] with another face count. */
interface PhotoStatus {
    data object Loading : PhotoStatus

    data object Cropped : PhotoStatus
}
