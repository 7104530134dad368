package app.selection

/** A zone of the face the user can ask the generation to focus on. */
enum class FaceZone {
    FOREHEAD,
    EYES,
    EARS,
    NOSE,
    MOUTH,
    CHEEKS,
    CHIN,
    HAIR,
}
