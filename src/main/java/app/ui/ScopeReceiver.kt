package app.ui

typealias ScopeReceiver = androidx.compose.ui.input.pointer.AwaitPointerEventScope
