@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")

package I6

/** The manager that AppUpdateManagerFactory makes (its class is private to the library). */
typealias d_2 = com.google.android.play.core.appupdate.AppUpdateManager
