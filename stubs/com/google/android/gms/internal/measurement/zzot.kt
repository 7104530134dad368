// Stand-in for play-services-measurement's flag reads (served only from Google's Maven): every flag reads as unset.
package com.google.android.gms.internal.measurement

object zzot {
    @JvmStatic fun zzf(): Boolean = false
    @JvmStatic fun zzd(): Boolean = false
}
