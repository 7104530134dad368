package confirmation

/** The confirmation dialog screen closes, [confirmed] or not. */
data class ConfirmationEvent(val confirmed: Boolean)
