package interaction

typealias InteractionTracker = androidx.compose.foundation.interaction.MutableInteractionSource

fun InteractionTracker(): InteractionTracker = androidx.compose.foundation.interaction.MutableInteractionSource()
