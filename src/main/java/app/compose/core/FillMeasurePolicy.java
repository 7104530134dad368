/*
 * A measure policy that ignores its children and always reports a layout as large as the maximum
 * constraints allow. It places nothing, using the shared empty placement from CoreLambdas.
 * INSTANCE is the one shared object, and it holds no state.
 */
package app.compose.core;

import java.util.List;

import kotlin.collections.MapsKt;

import layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import ui.density.Constraints;

public final class FillMeasurePolicy implements MeasurePolicy {
    public static final FillMeasurePolicy INSTANCE = new FillMeasurePolicy();
    public static final CoreLambdas measureKind = CoreLambdas.emptyPlacement;

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return scope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), MapsKt.emptyMap(), FillMeasurePolicy.measureKind);
    }
}
