package graphics

typealias CanvasHandle = androidx.compose.ui.graphics.Canvas
