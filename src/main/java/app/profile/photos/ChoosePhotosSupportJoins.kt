package app.profile.photos

import android.content.Context

/** Dynamite's SelectionResult and IVersions members under the names ChoosePhotosSupport gives them. */
internal var A6.p_2.a: Int
    get() = localVersion
    set(value) { localVersion = value }

internal var A6.p_2.b: Int
    get() = remoteVersion
    set(value) { remoteVersion = value }

internal var A6.p_2.c: Int
    get() = selection
    set(value) { selection = value }

internal fun d6.a_2.i(context: Context, moduleId: String): Int = zza(context, moduleId)

internal fun d6.a_2.e(context: Context, moduleId: String, forceStaging: Boolean): Int = zzb(context, moduleId, forceStaging)
