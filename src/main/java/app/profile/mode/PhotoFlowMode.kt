package app.profile.mode

/** How the profile is made after the photos: the short flow, or the EXTENDED one with its questionnaire steps. */
enum class PhotoFlowMode {
    DEFAULT,
    EXTENDED,
}
