package d6

typealias b_2 = com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
