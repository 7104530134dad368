// Stand-in for play-services-measurement's flag reads (served only from Google's Maven): every flag reads as unset.
package com.google.android.gms.internal.measurement

object zzoy {
    @JvmStatic fun zzi(): Boolean = false
    @JvmStatic fun zzj(): Boolean = false
}
