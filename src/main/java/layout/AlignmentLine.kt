package layout

typealias AlignmentLine = androidx.compose.ui.layout.AlignmentLine
