package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The two content lambdas ComposableHolder wraps. Nothing in the app composes them or says what they show, so both
 * draw nothing.
 */
public final class ContentLambdas implements Function2 {
    public static final ContentLambdas first = new ContentLambdas();
    public static final ContentLambdas second = new ContentLambdas();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        return Unit.INSTANCE;
    }
}
