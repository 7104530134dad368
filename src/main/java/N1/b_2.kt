@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")

package N1

typealias b_2 = androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
