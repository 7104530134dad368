/*
 * Lists the face shapes that analytics can report as a profile's choice.
 */
package app.analytics.models

public enum class ProfileFaceShapeSelect {
    OVAL,
    SQUARE,
    DIAMOND,
    ROUND,
    HEART,
    OBLONG,
}
