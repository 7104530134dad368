/*
 * Zero-argument callback that sends one of three fixed events to a ReshotViewModel, picked by the
 * caseIndex given at construction, and then returns Unit.
 */
package app.common;

import events.PrimaryEvent;
import events.SecondaryEvent;
import events.TertiaryEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchThunk implements Function0 {
    public final int caseIndex;
    public final ReshotViewModel owner;

    public DispatchThunk(ReshotViewModel owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                owner.onEvent(PrimaryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                owner.onEvent(SecondaryEvent.INSTANCE);
                return Unit.INSTANCE;
            // Any index other than 0 or 1, negatives included, sends TertiaryEvent.
            default:
                owner.onEvent(TertiaryEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
