package app.compose.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the cursor handle's popup content. With a minimum touch size (a packed DpSize that is not
 * Unspecified) the modifier goes on a box at least that large, with the handle at its top centre.
 */
public final class HandleContentLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final long size;
    public final Modifier modifier;

    public HandleContentLambda(int kind, long size, Modifier modifier) {
        this.kind = kind;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.size != 9205357640488583168L) {
            composer.startReplaceGroup(-1212417314);
            Modifier box = SizeModifiers.requiredSizeIn(this.modifier, Float.intBitsToFloat((int) (this.size >> 32)), Float.intBitsToFloat((int) this.size));
            BoxKt.Box(box, Alignment.Companion.getTopCenter(), false, (scope, content, flags) -> {
                ChipDefaults.ChipIcon(null, content, 0, 1);
                return Unit.INSTANCE;
            }, composer, 48, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1212129462);
            ChipDefaults.ChipIcon(this.modifier, composer, 0, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
