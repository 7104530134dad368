package holders

/** The two values PlaceholderConfig is filled with (its library is not known); each is its own marker. */
object PlaceholderMarkers {
    @JvmField
    val first = Any()

    @JvmField
    val second = Any()
}
