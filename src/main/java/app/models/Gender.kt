package app.models

/** The gender picked on the gender screen; parcels carry its name. */
enum class Gender {
    MALE,
    FEMALE,
}
