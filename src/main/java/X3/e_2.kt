@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")

package X3

/** The network request's callback (an anonymous NetworkCallback in the library). */
typealias e_2 = android.net.ConnectivityManager.NetworkCallback
