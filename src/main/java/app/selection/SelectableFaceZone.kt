package app.selection

/**
 * A face zone with its selection state and order.
 */
data class SelectableFaceZone(
    val faceZone: FaceZone,
    val isSelected: Boolean,
    val order: Int
)
