@file:Suppress("OPT_IN_USAGE_ERROR")

package app.panel

typealias PanelState = androidx.compose.material3.SheetState
typealias PanelPhase = androidx.compose.material3.SheetValue
