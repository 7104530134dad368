// Stand-in for play-services-measurement's flag reads (served only from Google's Maven): every flag reads as unset.
package com.google.android.gms.internal.measurement

object zznu {
    @JvmStatic fun zzas(): Long = 0L
    @JvmStatic fun zzau(): Long = 0L
    @JvmStatic fun zzay(): Long = 0L
    @JvmStatic fun zzj(): Long = 0L
    @JvmStatic fun zzbg(): Boolean = false
    @JvmStatic fun zzae(): Boolean = false
    @JvmStatic fun zzv(): Boolean = false
    @JvmStatic fun zzam(): Boolean = false
    @JvmStatic fun zzbb(): Boolean = false
}
