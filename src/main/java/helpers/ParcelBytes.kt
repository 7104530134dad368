package helpers

import android.os.Parcel

/** The bytes-to-parcel helper under the name RetouchViewModel calls it by. */
object ParcelBytes {
    fun toParcel(bytes: ByteArray): Parcel = ScreenHelpers.toParcel(bytes)
}
