/*
 * Exposes seven of Compose's Alignment constants as JVM static fields under shorter names.
 */
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val center = Alignment.Center
    @JvmField val topStart = Alignment.TopStart
    @JvmField val topEnd = Alignment.TopEnd
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
    @JvmField val centerVertically = Alignment.CenterVertically
    @JvmField val start = Alignment.Start
    @JvmField val top = Alignment.Top
}
