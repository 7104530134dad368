package layout

typealias ContentScale = androidx.compose.ui.layout.ContentScale
