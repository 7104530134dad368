package R0

/** A config the no-argument ChoosePhotosSupport fills and drops (its library is not known): two values and a count. */
class c_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Int = 0
}
