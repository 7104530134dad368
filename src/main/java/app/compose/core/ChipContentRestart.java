/*
 * Keeps the arguments of one ChipDefaults.ChipContent call so that the runtime can run it again
 * with the same values on recomposition. The Integer passed to invoke is not read.
 */
package app.compose.core;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ChipContent with the arguments it last ran with. */
public final class ChipContentRestart implements Function2<Composer, Integer, Unit> {
    public final OffsetProvider handleState;
    public final Modifier modifier;
    public final long offset;
    public final int changed;

    public ChipContentRestart(OffsetProvider handleState, Modifier modifier, long offset, int changed) {
        this.handleState = handleState;
        this.modifier = modifier;
        this.offset = offset;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 marks the call as forced, and the saved flags pass through
        // updateChangedFlags before they are handed on, as restart calls do.
        ChipDefaults.ChipContent(this.handleState, this.modifier, this.offset, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
