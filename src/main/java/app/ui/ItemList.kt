package app.ui

typealias ItemList = androidx.compose.ui.input.pointer.PointerEvent
