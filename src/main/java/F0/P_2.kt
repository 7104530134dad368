@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")

package F0

typealias P_2 = androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
