/*
 * Recomposition callback that redraws SizeUtils.ScaledItemPicker with the list, index, scale, two
 * callbacks and modifier captured at construction, then returns Unit.
 */
package app.createprofile.state;

import java.util.List;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import components.SizeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentFunction2 implements Function2 {
    public final List items;
    public final int index;
    public final float scale;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Modifier modifier;

    public ContentFunction2(List items, int index, float scale, Function1 onSelect, Function1 onChange, Modifier modifier, int changed) {
        this.items = items;
        this.index = index;
        this.scale = scale;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // A constant mask goes through updateChangedFlags, so the value passed to the picker does
        // not depend on the flags argument given to invoke.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(196993);
        Function1 onChange = this.onChange;
        Modifier modifier = this.modifier;
        SizeUtils.ScaledItemPicker(items, index, this.scale, onSelect, onChange, modifier, composer, changed2);
        return Unit.INSTANCE;
    }
}
