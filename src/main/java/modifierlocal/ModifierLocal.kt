package modifierlocal

typealias ModifierLocal = androidx.compose.ui.modifier.ModifierLocal<*>
