package app.profile.photos

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule

/** Dynamite's SelectionResult and IVersions members under the names ChoosePhotosSupport gives them. */
internal var DynamiteModule.VersionPolicy.SelectionResult.a: Int
    get() = localVersion
    set(value) { localVersion = value }

internal var DynamiteModule.VersionPolicy.SelectionResult.b: Int
    get() = remoteVersion
    set(value) { remoteVersion = value }

internal var DynamiteModule.VersionPolicy.SelectionResult.c: Int
    get() = selection
    set(value) { selection = value }

internal fun DynamiteModule.VersionPolicy.IVersions.i(context: Context, moduleId: String): Int = zza(context, moduleId)

internal fun DynamiteModule.VersionPolicy.IVersions.e(context: Context, moduleId: String, forceStaging: Boolean): Int = zzb(context, moduleId, forceStaging)
