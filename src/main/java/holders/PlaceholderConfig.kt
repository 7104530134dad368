package holders

/** A config the no-argument ChoosePhotosSupport fills and drops (its library is not known): two values and a count. */
class PlaceholderConfig {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var count: Int = 0
}
