package material

typealias DismissSide = androidx.compose.material3.SwipeToDismissBoxValue
