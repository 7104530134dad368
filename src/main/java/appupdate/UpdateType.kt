package appupdate

/** Which update the backend asks for. */
enum class UpdateType {
    NO_NEED_TO_UPDATE,
    FLEXIBLE_UPDATE,
    IMMEDIATE_UPDATE
}
