package app.graphics

typealias DrawCanvas = androidx.compose.ui.graphics.Canvas
