/*
 * Invoking it with a Composer replays the result card call with the captured values. The change
 * mask is rebuilt from changedFlags, and extraFlags is passed through unchanged.
 */
package compose;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composables.AppComposables;
import cards.CardSlot;
import media.DownloadStatus;

/**
 * Holds every argument of AppComposables.resultCard so the call can be repeated with the same values.
 */
public final class ScreenContent implements Function2 {
    public final CardSlot item;
    public final Uri uri;
    public final DownloadStatus state;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final float scale;
    public final int changedFlags;
    public final int extraFlags;

    public ScreenContent(CardSlot item, Uri uri, DownloadStatus state, boolean enabled, Function0 onClick, Function0 onDismiss, Modifier modifier, float scale, int changedFlags, int extraFlags) {
        this.item = item;
        this.uri = uri;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.scale = scale;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer c = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // changedFlags has its lowest bit forced on before updateChangedFlags, so 4 becomes 5 and
        // 5 stays 5. The value handed in as changed is only cast-checked.
        int changedForRecreate = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        float scale = this.scale;
        int extraFlags = this.extraFlags;
        // extraFlags goes to the call as given, with no bit set and no update, unlike
        // changedFlags.
        AppComposables.resultCard(this.item, this.uri, this.state, this.enabled, this.onClick, this.onDismiss, this.modifier, scale, c, changedForRecreate, extraFlags);
        return Unit.INSTANCE;
    }
}
