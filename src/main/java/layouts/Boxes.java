/*
 * Java entry points for Box: box emits an empty Box with the caller's composer and changed flags,
 * and measurePolicy forwards to layout.BoxPolicies, which returns foundation's Box measure policy
 * and may reuse a cached one.
 */
package layouts;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box in compiled form: the empty Box(modifier), and its measure policy. */
public final class Boxes {
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return layout.BoxPolicies.boxPolicy(alignment, propagateMinConstraints);
    }
}
