package app.ui

typealias d_2 = androidx.compose.ui.geometry.Rect
