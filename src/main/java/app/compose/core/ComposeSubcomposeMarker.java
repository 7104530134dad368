/*
 * Tags a child layout as inline content. As a ParentDataModifier it replaces any parent data with
 * itself, so MeasurePolicyHolder can pick out marked children with an instanceof check and measure
 * them separately.
 */
package app.compose.core;

import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.unit.Density;

public final class ComposeSubcomposeMarker implements ParentDataModifier {
    public final TextRangeScopeMeasurePolicy measurePolicy;

    public ComposeSubcomposeMarker(TextRangeScopeMeasurePolicy measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        return this;
    }
}
