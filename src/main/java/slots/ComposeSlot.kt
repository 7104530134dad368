package slots

/** A composable slot handed on as a value. */
interface ComposeSlot
