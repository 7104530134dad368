/*
 * Calls the stored callback with the negation of the boolean captured at construction, so false
 * sends true. The captured value never changes, so repeated calls send the same value.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Function1 f$1;

    public /* synthetic */ ToggleAction(Function1 function1, boolean z) {
        this.f$1 = function1;
        this.f$0 = z;
    }

    @Override
    public final Object invoke() {
        Boolean valueOf = Boolean.valueOf(!this.f$0);
        this.f$1.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
