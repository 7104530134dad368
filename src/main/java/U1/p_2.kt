@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")

package U1

typealias p_2 = androidx.core.util.Consumer<androidx.window.layout.WindowLayoutInfo>
