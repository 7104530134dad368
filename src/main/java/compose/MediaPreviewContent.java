/*
 * A composable lambda that captures every argument of UiUtils.showResultsPager and replays that
 * call each time it is invoked with a Composer. The pager can then be recomposed with the same
 * items, uri, scale, count, status, enabled flag, callbacks and modifier.
 */
package compose;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.ui2.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import media.DownloadStatus;

public final class MediaPreviewContent implements Function2 {
    public final List items;
    public final Uri uri;
    public final float scale;
    public final int count;
    public final DownloadStatus state;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Modifier modifier;

    public MediaPreviewContent(List items, Uri uri, float scale, int count, DownloadStatus state, boolean enabled, Function0 onClick, Function0 onDismiss, Function1 onSelect, Modifier modifier, int kind) {
        this.items = items;
        this.uri = uri;
        this.scale = scale;
        this.count = count;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer c = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The caller's changed value is only cast-checked. The mask passed on is always the fixed
        // value 1 run through updateChangedFlags, so every replay reports the same change state
        // whatever the caller passes.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 onSelect = this.onSelect;
        Modifier modifier = this.modifier;
        UiUtils.showResultsPager(this.items, this.uri, this.scale, this.count, this.state, this.enabled, this.onClick, this.onDismiss, onSelect, modifier, c, changedFlags);
        return Unit.INSTANCE;
    }
}
