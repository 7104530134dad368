package material

typealias SwipeBoxState = androidx.compose.material3.SwipeToDismissBoxState
