package measure

typealias MeasureScopeBase = androidx.compose.ui.layout.MeasureScope
