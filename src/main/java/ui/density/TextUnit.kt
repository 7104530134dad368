package ui.density

typealias TextUnit = androidx.compose.ui.unit.TextUnit
