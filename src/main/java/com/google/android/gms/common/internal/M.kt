package com.google.android.gms.common.internal

/** play-services-basement's Preconditions.checkNotNull under its compiled name. */
object M {
    @JvmStatic
    fun <T> h(reference: T?): T = Preconditions.checkNotNull(reference)
}
