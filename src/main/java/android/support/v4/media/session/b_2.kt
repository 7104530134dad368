package android.support.v4.media.session

import android.os.Parcel

object b_2 {
    /** A parcel holding [bytes], read from the start. */
    @JvmStatic
    fun L(bytes: ByteArray): Parcel {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        return parcel
    }
}
