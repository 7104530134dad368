package app.compose.core;

import java.util.ArrayList;
import java.util.List;

import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.PlaceablesPlacement;
import ui.density.Constraints;

/**
 * Measures each child once with the parent's constraints and sizes itself to the maximum
 * constraints, not to the children's sizes.
 */
public final class IntrinsicMeasurePolicy implements MeasurePolicy {
    public static final IntrinsicMeasurePolicy INSTANCE = new IntrinsicMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        ArrayList placeables = new ArrayList<>(measurables.size());
        int count = measurables.size();
        for (int i = 0; i < count; ++i) {
            placeables.add(((Measurable) measurables.get(i)).measure(constraints));
        }
        return MeasureScope.layout(scope, Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), new PlaceablesPlacement(1, placeables));
    }
}
