package app.layer

typealias GraphicsLayerRef = androidx.compose.ui.graphics.layer.GraphicsLayer
