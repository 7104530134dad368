package app.navigation.args

import android.os.Parcelable
import navargs.ConsentKey
import navargs.ConsentKeyStore

/** Stores a screen's params under [key] before navigating there (the key store keeps them in memory and preferences). */
fun saveNavParams(key: ConsentKey, params: Any) = ConsentKeyStore.put(key, params as Parcelable)
