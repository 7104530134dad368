package R0

/** The two values R0.c_2 is filled with (its library is not known); each is its own marker. */
object a_2 {
    @JvmField
    val a = Any()

    @JvmField
    val b = Any()
}
