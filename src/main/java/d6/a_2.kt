package d6

typealias a_2 = com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
