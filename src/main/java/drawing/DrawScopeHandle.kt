package drawing

typealias DrawScopeHandle = androidx.compose.ui.graphics.drawscope.DrawScope
