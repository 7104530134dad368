/*
 * A measure policy that measures each child with the parent's constraints unchanged and sizes
 * itself to the maximum width and height. The measured placeables are passed in child order to a
 * PlaceablesPlacement of kind 1, which places them.
 */
package app.compose.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.MapsKt;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import layout.MeasurePolicy;
import layout.PlaceablesPlacement;
import ui.density.Constraints;

public final class IntrinsicMeasurePolicy implements MeasurePolicy {
    public static final IntrinsicMeasurePolicy INSTANCE = new IntrinsicMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        ArrayList placeables = new ArrayList<>(measurables.size());
        int count = measurables.size();
        for (int i = 0; i < count; ++i) {
            // Each child gets the same constraints, so one child's size never affects another's.
            placeables.add(MeasurePolicy.measure((Measurable) measurables.get(i), constraints));
        }
        return scope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), MapsKt.emptyMap(), new PlaceablesPlacement(1, placeables));
    }
}
