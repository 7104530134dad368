package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.common.util.concurrent.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of ComposeUtils.tab so the call can be repeated with the same values.
 */
public final class ActionContent implements Function2 {
    public final boolean enabled;
    public final String label;
    public final int level;
    public final long duration;
    public final Function0 onAction;
    public final int flags;

    public ActionContent(boolean enabled, String label, int level, long duration, Function0 onAction, int flags) {
        this.enabled = enabled;
        this.label = label;
        this.level = level;
        this.duration = duration;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer c = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is ORed into the captured flags, so the value handed to ComposeUtils.tab always has its
        // lowest bit set. The incoming changed value is only cast-checked.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        long duration = this.duration;
        Function0 onAction = this.onAction;
        ComposeUtils.tab(this.enabled, this.label, this.level, duration, onAction, c, changedFlags);
        return Unit.INSTANCE;
    }
}
