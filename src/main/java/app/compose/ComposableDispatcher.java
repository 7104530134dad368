/*
 * Wraps one of seven composable calls as a two-argument function that takes a Composer and an
 * Integer, so the call can be replayed later with the captured arguments. Each constructor fixes
 * $r8$classId. invoke switches on that id, casts f$0 to the type the chosen target expects, and
 * forwards f$1 either as changed flags or as a plain argument. If the id and the stored object's
 * type don't match, the ClassCastException appears only when invoke runs.
 */
package app.compose;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.core.ChipDefaults;
import common.UiUtils;
import app.ui.SwitchKt;
import components.ComponentsKt;
import helpers.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import text.TextFieldKt;
import model.ToggleState;

public final class ComposableDispatcher implements Function2 {
    /**
     * Picks the branch in invoke. Ids 0 to 5 have their own case, and every other value falls to
     * the ToggleSwitch branch.
     */
    public final int $r8$classId;
    public final /* synthetic */ Object f$0;
    /**
     * Holds the caller's changed flags in most branches, but in case 4 it is passed to
     * RemoteValueRow as an ordinary parameter.
     */
    public final /* synthetic */ int f$1;

    /**
     * Always selects case 2. The first int is dropped, and the second becomes f$1, which
     * ChipIcon receives as its last argument.
     */
    public ComposableDispatcher(Modifier modifier, int i, int i2) {
        this.$r8$classId = 2;
        this.f$0 = modifier;
        this.f$1 = i2;
    }

    /**
     * Always selects case 4. i is kept in f$1 and i2 is ignored.
     */
    public ComposableDispatcher(Object obj, int i, int i2) {
        this.$r8$classId = 4;
        this.f$0 = obj;
        this.f$1 = i;
    }

    /**
     * The only constructor where the caller chooses the branch: i2 becomes the id and i the flags.
     * The byte only keeps this signature distinct from the one above.
     */
    public /* synthetic */ ComposableDispatcher(Object obj, int i, int i2, byte b) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is always set here: with f$1 = 6, the value handed on is
                // updateChangedFlags(7).
                int i = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                com.google.common.util.concurrent.ComposeUtils.snackbar((SnackbarData) this.f$0, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                UiUtils.Companion.ConnectionErrorContent((Function1) this.f$0, composer2, i);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Flags are fixed at 1 here, and f$1 reaches ChipIcon as a separate argument.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) this.f$0;
                ChipDefaults.ChipIcon(modifier, composer3, i, this.f$1);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                ComponentsKt.VectorIcon((ImageVector) this.f$0, composer4, i);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Case 4 uses the fixed 391 instead of f$1. f$1 goes to RemoteValueRow as its
                // first parameter, and f$0 goes last.
                int i = RecomposeScopeImplKt.updateChangedFlags(391);
                AppHelpers.RemoteValueRow(this.f$1, i, composer5, this.f$0);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                TextFieldKt.TitleText((String) this.f$0, composer6, i);
                return Unit.INSTANCE;
            }
            // Any id not matched above lands here, so f$0 is cast to ToggleState.
            default: {
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                SwitchKt.ToggleSwitch((ToggleState) this.f$0, composer7, i);
                return Unit.INSTANCE;
            }
        }
    }
}
