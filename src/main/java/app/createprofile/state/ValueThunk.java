/*
 * Zero-argument callback that returns the current value of a ValueSource. Both switch branches
 * call get, so caseIndex has no effect on the result.
 */
package app.createprofile.state;

import app.lambda.ValueSource;

import kotlin.jvm.functions.Function0;

public final class ValueThunk implements Function0 {
    public final int caseIndex;
    public final ValueSource source;

    public ValueThunk(ValueSource source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return (Object) source.get();
            default:
                return (Object) source.get();
        }
    }
}
