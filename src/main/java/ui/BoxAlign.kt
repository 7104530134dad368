package ui

typealias BoxAlign = androidx.compose.ui.Alignment
