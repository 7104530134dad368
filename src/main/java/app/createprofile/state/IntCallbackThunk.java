/*
 * Zero-argument callback that boxes its stored int as an Integer, passes it to a one-argument
 * callback, and returns Unit.
 */
package app.createprofile.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackThunk implements Function0 {
    public final int caseIndex;
    public final Function1 callback;
    public final int value;

    public IntCallbackThunk(Function1 callback, int value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so caseIndex does not change the outcome.
        switch (caseIndex) {
            case 0:
                callback.invoke(Integer.valueOf(value));
                return Unit.INSTANCE;
            default:
                callback.invoke(Integer.valueOf(value));
                return Unit.INSTANCE;
        }
    }
}
