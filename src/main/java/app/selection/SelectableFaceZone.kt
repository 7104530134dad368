package app.selection

/**
 * A face zone with its selection state and order.
 */
data class SelectableFaceZone(
    val faceZone: FaceZone,
    val selected: Boolean,
    val order: Int
)
