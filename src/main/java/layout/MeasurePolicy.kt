/*
 * Lets Java implement a Compose measure policy that takes the constraints as a raw Long. The
 * Kotlin receiver form unpacks Constraints.value and calls the three-argument measure, and the
 * companion rebuilds Constraints from a Long to measure a child.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * A Compose measure policy whose measure Java code implements, with the constraints as their
 * packed value.
 */
interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    /**
     * Measurables arrive as List<*>, so implementations cast each item to Measurable themselves.
     */
    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)

    companion object {
        @JvmStatic
        fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
    }
}
