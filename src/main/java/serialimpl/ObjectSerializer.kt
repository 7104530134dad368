@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package serialimpl

typealias ObjectSerializer = kotlinx.serialization.internal.ObjectSerializer<*>
