/*
 * A single measure policy class that switches on kind. Kind 0 lays out content attached to text:
 * first supplies the inline layout data, and second returns a list of rectangles, one for each
 * regular child. Children tagged with ComposeSubcomposeMarker are measured separately as inline
 * content, and the rest are measured to fit their rectangles. Any other kind treats first as a
 * PopupLayout and second as a LayoutDirection, forwards the direction and reports an empty layout.
 */
package app.compose.core;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import common.PlacementLambda;
import input.ProgressIndicatorKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import layout.MeasurePolicy;
import ui.density.Constraints;

public final class MeasurePolicyHolder implements MeasurePolicy {
    public final int kind;
    public final Object first;
    public final Object second;

    public MeasurePolicyHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        switch (this.kind) {
            case 0: {
                int size = measurables.size();
                ArrayList regular = new ArrayList<>(size);
                int regularCount = measurables.size();
                int index = 0;
                for (int i = 0; i < regularCount; i++) {
                    Object measurable = measurables.get(i);
                    // Regular children are those without the marker. Their order is kept so they
                    // line up with the rectangle list by index.
                    if (!(((Measurable) measurable).getParentData() instanceof ComposeSubcomposeMarker)) {
                        regular.add(measurable);
                    }
                }
                // A null list means there are no rectangles; placed then stays null and is passed
                // on as it is.
                List rects = (List) ((Function0) this.second).invoke();
                ArrayList placed = null;
                if (rects != null) {
                    int rectCount = rects.size();
                    placed = new ArrayList<>(rectCount);
                    int rectSize = rects.size();
                    for (int i = 0; i < rectSize; i++) {
                        Rect rect = (Rect) rects.get(i);
                        Pair pair;
                        // A null rectangle skips its child, but the loop index still advances, so
                        // rectangle i always pairs with regular child i. The regular list must
                        // hold at least as many children as the rectangle list has entries.
                        if (rect != null) {
                            // The constraints come from floored sizes: a 20.9 by 14.2 rectangle
                            // gives 20 by 14.
                            Placeable placeable = MeasurePolicy.measure((Measurable) regular.get(i),
                                    ProgressIndicatorKt.constraints((int) (float) Math.floor(rect.getWidth()), (int) (float) Math.floor(rect.getHeight()),
                                    5));
                            // The position rounds the rectangle's corner: left 10.6, top 3.2
                            // becomes offset (11, 3).
                            long packed = IntOffsetKt.IntOffset(Math.round(rect.getLeft()), Math.round(rect.getTop()));
                            long position = packed;
                            pair = new Pair<>(placeable, position);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            placed.add(pair);
                        }
                    }
                }
                int inlineSize = measurables.size();
                ArrayList inline = new ArrayList<>(inlineSize);
                int inlineCount = measurables.size();
                // index is still 0 here; this second pass keeps only the marked children.
                for (; index < inlineCount; index++) {
                    Object measurable = measurables.get(index);
                    if (((Measurable) measurable).getParentData() instanceof ComposeSubcomposeMarker) {
                        inline.add(measurable);
                    }
                }
                ArrayList inlinePlaced = CoreUtils.measureInlineContent(inline, (Function0) this.first);
                // The layout takes the whole maximum size and passes both placement lists to the
                // placement lambda.
                return scope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), MapsKt.emptyMap(), new PlacementLambda(6, placed, inlinePlaced));
            }
            default:
                ((PopupLayout) this.first).setParentLayoutDirection((LayoutDirection) this.second);
                // The popup variant takes no space; its only effect is recording the parent layout
                // direction.
                return scope.layout(0, 0, MapsKt.emptyMap(), CoreLambdas.emptyPlacement);
        }
    }
}
