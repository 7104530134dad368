@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")

package Y3

typealias c_2 = androidx.work.impl.constraints.controllers.BaseConstraintController<*>
