package app.compose.core;

import layout.ParentDataModifier;
import textrange.RangeMeasurePolicy;

/**
 * Parent data marking a child as inline content; it returns itself so measure policies can detect
 * it with instanceof.
 */
public final class ComposeSubcomposeMarker implements ParentDataModifier {
    public final RangeMeasurePolicy measurePolicy;

    public ComposeSubcomposeMarker(RangeMeasurePolicy measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final Object modifyParentData() {
        return this;
    }
}
