package y0

typealias r_2 = androidx.compose.ui.input.pointer.PointerInputChange
