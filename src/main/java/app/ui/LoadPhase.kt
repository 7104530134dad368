package app.ui

typealias LoadPhase = androidx.compose.ui.input.pointer.PointerEventPass
