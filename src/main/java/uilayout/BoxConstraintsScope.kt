/*
 * Names layout.BoxMeasure Boxes, and exposes BoxWithConstraints as a static call that passes the
 * modifier, alignment, content, composer and both flag ints unchanged to layout.LayoutComposables.
 */
package uilayout

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias Boxes = layout.BoxMeasure

/** BoxWithConstraints in compiled form. */
object ConstrainedBoxes {
    @JvmStatic
    fun boxWithConstraints(modifier: Modifier?, contentAlignment: Alignment?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        layout.LayoutComposables.boxWithConstraints(modifier, contentAlignment, content, composer, changed, defaults)
}
