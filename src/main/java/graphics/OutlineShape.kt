package graphics

typealias OutlineShape = androidx.compose.ui.graphics.Shape
