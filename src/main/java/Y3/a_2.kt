@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")

package Y3

/** The controller's tracker listener (an anonymous ConstraintListener in the library). */
typealias a_2 = androidx.work.impl.constraints.ConstraintListener<*>
