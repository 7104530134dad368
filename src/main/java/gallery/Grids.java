package gallery;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * LazyVerticalGrid in compiled form: [horizontalArrangement] between the columns, [verticalArrangement] between the rows.
 * [defaults] keeps LazyVerticalGrid's own parameter slots (state 2, contentPadding 3, reverseLayout 4, flingBehavior 7,
 * userScrollEnabled 8); the arguments are compared by the callee.
 */
public final class Grids {
    public static void lazyGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, FlingBehavior flingBehavior,
            boolean reverseLayout, Function1 content, Composer composer, int changed, int defaults) {
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalArrangement, flingBehavior, true, content, composer, 0, defaults & 0x19c);
    }
}
