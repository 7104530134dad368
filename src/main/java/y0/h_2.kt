package y0

typealias h_2 = androidx.compose.ui.input.pointer.PointerEventPass
