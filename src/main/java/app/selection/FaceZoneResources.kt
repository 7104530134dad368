/*
 * Maps each FaceZone to its overlay drawable and to its name as a TextResource. Both whens cover
 * every zone with no else branch, so adding a zone fails to compile until both mappings get an
 * entry.
 */
package app.selection

import uitext.TextResource
import veltenix.app.R

/** The zone's overlay on the face picture. */
val FaceZone.drawableResource: Int
    get() = when (this) {
        FaceZone.FOREHEAD -> R.drawable.face_zone_forehead
        FaceZone.EYES -> R.drawable.face_zone_eyes
        FaceZone.EARS -> R.drawable.face_zone_ears
        FaceZone.NOSE -> R.drawable.face_zone_nose
        FaceZone.MOUTH -> R.drawable.face_zone_mouth
        FaceZone.CHEEKS -> R.drawable.face_zone_cheeks
        FaceZone.CHIN -> R.drawable.face_zone_chin
        FaceZone.HAIR -> R.drawable.face_zone_hair
    }

/**
 * The zone's display name, given as its string id wrapped in a TextResource.
 */
val FaceZone.faceZoneName: TextResource
    get() = TextResource(
        when (this) {
            FaceZone.FOREHEAD -> R.string.face_zone_forehead
            FaceZone.EYES -> R.string.face_zone_eyes
            FaceZone.EARS -> R.string.face_zone_ears
            FaceZone.NOSE -> R.string.face_zone_nose
            FaceZone.MOUTH -> R.string.face_zone_mouth
            FaceZone.CHEEKS -> R.string.face_zone_cheeks
            FaceZone.CHIN -> R.string.face_zone_chin
            FaceZone.HAIR -> R.string.face_zone_hair
        }
    )
