package compose;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.shared.AppUtils;
import cards.CardSlot;

/**
 * Holds the arguments of AppUtils.CardPreview so the composable can be invoked again with the same
 * slot, uri, scale and handler.
 */
public final class PreviewContent implements Function2 {
    public final CardSlot item;
    public final Uri uri;
    public final float scale;
    public final Function0 onClick;
    public final int flags;

    public PreviewContent(CardSlot item, Uri uri, float scale, Function0 onClick, int flags) {
        this.item = item;
        this.uri = uri;
        this.scale = scale;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        T.o_2 c = (T.o_2) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is always ORed into the captured flags. The changed argument is used only for its
        // Integer cast.
        int changedFlags = T.d_2.O(this.flags | 1);
        float scale = this.scale;
        Function0 onClick = this.onClick;
        AppUtils.CardPreview(this.item, this.uri, scale, onClick, c, changedFlags);
        return Unit.INSTANCE;
    }
}
