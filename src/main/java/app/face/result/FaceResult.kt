package app.face.result

/** A face check that did not find exactly one face ([FailedFaceCount]). */
interface FaceResult : PhotoStatus
