package A6

typealias p_2 = com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
