package navargs

/** The key a screen's arguments are stored under; its uuid travels as the "uuid" nav argument. */
data class ConsentKey(val uuid: String) {
    val value: String get() = uuid
}
