package ui.density

typealias TextUnitType = androidx.compose.ui.unit.TextUnitType
