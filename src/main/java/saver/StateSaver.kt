package saver

typealias StateSaver = androidx.compose.runtime.saveable.Saver<Any?, Any>
