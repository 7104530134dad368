/*
 * Profile event carrying the selected FaceZone as its only value.
 */
package cytelin

import app.selection.FaceZone

internal data class FaceZoneSelected(val faceZone: FaceZone) : ProfileEvent
