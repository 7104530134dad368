package f0

import androidx.compose.ui.Alignment

/** Alignment's constants under their compiled names. */
object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
}
