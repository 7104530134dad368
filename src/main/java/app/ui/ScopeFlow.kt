package app.ui

typealias ScopeFlow = androidx.compose.ui.input.pointer.PointerInputScope
