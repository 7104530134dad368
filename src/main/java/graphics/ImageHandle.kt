package graphics

typealias ImageHandle = androidx.compose.ui.graphics.ImageBitmap
