package unit

typealias DensityScale = androidx.compose.ui.unit.Density
