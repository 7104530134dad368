@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package datastore

typealias InitializerApi = androidx.datastore.core.InitializerApi<Any?>
