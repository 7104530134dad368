package viewtree

typealias ViewTreeOwner = androidx.lifecycle.LifecycleOwner
