package semantics

typealias PropertyKey<T> = androidx.compose.ui.semantics.SemanticsPropertyKey<T>
