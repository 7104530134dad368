package app.analytics.models

/**
 * How many faces the user's photo holds, and whether a reshot was picked (1) for it.
 */
public data class UserPhotoFace(
    public val facesCount: Int? = null,
    public val reshotSelectSuccess: Int? = null,
)
