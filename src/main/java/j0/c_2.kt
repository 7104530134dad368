@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")

package j0

typealias c_2 = androidx.compose.ui.draw.CacheDrawModifierNodeImpl
