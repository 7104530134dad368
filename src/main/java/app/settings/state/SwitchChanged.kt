package app.settings.state

/** A switch was turned to [checked]. */
data class SwitchChanged(val checked: Boolean)
