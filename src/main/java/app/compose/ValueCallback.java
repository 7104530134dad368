/*
 * Passes the ValueHolder's value field to the stored callback each time it runs, so changes made
 * to the holder after construction are seen. The boxed Integer is passed as is, without unboxing.
 * Both ids do the same thing.
 */
package app.compose;

import dialog.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallback implements Function0 {
    public final int $r8$classId;
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ ValueHolder f$1;

    public /* synthetic */ ValueCallback(Function1 function1, ValueHolder valueHolder, int i) {
        this.$r8$classId = i;
        this.f$0 = function1;
        this.f$1 = valueHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                Integer num = this.f$1.value;
                this.f$0.invoke(num);
                return Unit.INSTANCE;
            default:
                Integer num2 = this.f$1.value;
                this.f$0.invoke(num2);
                return Unit.INSTANCE;
        }
    }
}
