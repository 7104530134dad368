package app.effects

import java.io.File
import mvi.ViewModelEvent

/** An event that hands [file] to the screen, told apart by [kind]: 8 shares it. */
data class PurchaseError(val file: File, val kind: Int) : ViewModelEvent
