package app.compose.core;

import java.util.List;

import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import ui.density.Constraints;

/**
 * Measures no children and sizes the layout to the maximum width and height of the incoming
 * constraints.
 */
public final class FillMeasurePolicy implements MeasurePolicy {
    public static final FillMeasurePolicy INSTANCE = new FillMeasurePolicy();
    public static final CoreLambdas measureKind = CoreLambdas.emptyPlacement;

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return MeasureScope.layout(scope, Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), FillMeasurePolicy.measureKind);
    }
}
