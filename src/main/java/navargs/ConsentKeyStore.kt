package navargs

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/**
 * Keeps screen arguments in memory and, so that they outlive the process, in SharedPreferences as
 * the Base64 (NO_WRAP) of their parcel under the key's uuid. setup() must run first.
 */
object ConsentKeyStore {
    val cache: MutableMap<ConsentKey, Any> = mutableMapOf()
    var sharedPreferences: SharedPreferences? = null

    fun setup(context: Context) {
        sharedPreferences = context.getSharedPreferences("nav_args", Context.MODE_PRIVATE)
    }

    fun put(key: ConsentKey, params: Parcelable) {
        cache[key] = params
        val parcel = Parcel.obtain()
        params.writeToParcel(parcel, 0)
        val encoded = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)
        parcel.recycle()
        sharedPreferences!!.edit().putString(key.value, encoded).apply()
    }
}
