package app.compose;

import dorbetia.BranchingFunction0;
import app.createprofile.ComposeSlotLambda;
import color.Color2;
import helpers.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambda.ComposableLambdaKt;
import material.ButtonKt;
import material.LabelHolder;
import material.TextKt;
import runtime.Composer;
import runtime.ComposerCompanion;
import style.Alignment;
import style.Brush;
import style.ContentPadding;

/**
 * Two slot bodies for one LabelHolder. Case 0 draws a text button, and any other id draws the
 * label text.
 */
public final class ScaffoldContent implements Function2 {
    public final int $r8$classId;
    public final /* synthetic */ LabelHolder f$0;

    public /* synthetic */ ScaffoldContent(LabelHolder labelHolder, int i) {
        this.$r8$classId = i;
        this.f$0 = labelHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits equal 2 and the composer reports
                // it may skip.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    composer.startReplaceGroup(-1900629619);
                    LabelHolder labelHolder = this.f$0;
                    boolean changed = composer.changed(labelHolder);
                    Object remembered = composer.rememberedValue();
                    // The click callback is rebuilt only when the holder changed or nothing was
                    // remembered yet, so recompositions reuse the same instance.
                    if (changed || remembered == ComposerCompanion.empty) {
                        remembered = new BranchingFunction0(labelHolder, 14);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    // Closes the group opened above before the button is emitted, so groups stay
                    // balanced.
                    composer.end(false);
                    ButtonKt.TextButton(function0, null, false, null, null, null, null, ComposableLambdaKt.composableLambda(313597956, new ComposeSlotLambda(labelHolder, 5), composer), composer, 805306368, 510);
                    return Unit.INSTANCE;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    // Draws the text at 14 sp in the default color, and label.text is read again
                    // on every composition.
                    TextKt.Text(this.f$0.label.text, null, Color2.defaultColor, AppHelpers.sp(14), new ContentPadding(0), Brush.normal, Alignment.start, 0L, null, 0L, 0, false, 0, 0, null, composer2, 200064, 0, 130946);
                    return Unit.INSTANCE;
                }
        }
    }
}
