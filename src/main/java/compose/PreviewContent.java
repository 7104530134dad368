/*
 * Invoking it with a Composer rebuilds the change mask from the captured flags and calls the
 * result card composable once. The incoming changed argument does not affect the call.
 */
package compose;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.shared.AppUtils;
import generation.GenerationResult;

/**
 * Holds the arguments of AppUtils.ResultCard so the composable can be invoked again with the same
 * slot, uri, scale and handler.
 */
public final class PreviewContent implements Function2 {
    public final GenerationResult item;
    public final Uri uri;
    public final float scale;
    public final Function0 onClick;
    public final int flags;

    public PreviewContent(GenerationResult item, Uri uri, float scale, Function0 onClick, int flags) {
        this.item = item;
        this.uri = uri;
        this.scale = scale;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer c = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // OR-ing in 1 sets the lowest bit whatever flags held: for example, flags 6 becomes 7
        // before updateChangedFlags. The caller's changed value is only cast to Integer.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        float scale = this.scale;
        Function0 onClick = this.onClick;
        AppUtils.ResultCard(this.item, this.uri, scale, onClick, c, changedFlags);
        return Unit.INSTANCE;
    }
}
