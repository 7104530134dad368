package com.google.android.material.datepicker

/** Loudness controller of media codecs: the codecs it was given, and the platform controller, if any. */
class c_2 {
    @JvmField
    val b = HashSet<Any?>()

    @JvmField
    var d: Any? = null
}
