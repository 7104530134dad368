package x

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import layout.BoxMeasure

object BoxMeasurePolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = BoxMeasure.boxPolicy(alignment, propagateMinConstraints)
}
