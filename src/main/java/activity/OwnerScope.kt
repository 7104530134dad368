package activity

typealias OwnerScope = androidx.lifecycle.LifecycleOwner
