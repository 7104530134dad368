package y0

typealias B_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
