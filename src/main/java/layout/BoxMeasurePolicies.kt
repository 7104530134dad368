/*
 * Gives Kotlin callers a static boxPolicy that forwards to BoxMeasure.boxPolicy and then to
 * BoxPolicies.
 */
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
object BoxMeasurePolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = BoxMeasure.boxPolicy(alignment, propagateMinConstraints)
}
