/*
 * A composable lambda that captures the width, height, enabled and visible flags, two click
 * callbacks and change flags for AppUiHelpers.TopBar. It replays that call whenever it is invoked
 * with a Composer.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.util.AppUiHelpers;

public final class SettingsContent implements Function2 {
    public final int width;
    public final int height;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int flags;

    public SettingsContent(int width, int height, boolean enabled, boolean visible, Function0 onClick, Function0 onLongClick, int flags) {
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer c = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The lowest bit of the captured flags is forced on, so 8 becomes 9, and the result of
        // updateChangedFlags is what the top bar receives. The caller's changed argument only has
        // its type checked.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        AppUiHelpers.TopBar(this.width, this.height, this.enabled, this.visible, onClick, onLongClick, c, changedFlags);
        return Unit.INSTANCE;
    }
}
