/*
 * A composable lambda that keeps the arguments of one of five calls in five untyped slots plus
 * flags, and replays the selected call when invoked with a Composer. The kind field picks the
 * call: 0 an image carousel, 1 destination content, 2 an animated destination, 3 context content
 * with settings state, and 4 or any other value an async image. Two constructors fix the kind to 4
 * or 0 and lay out their arguments in the slots, while the general constructor takes the kind and
 * slot values directly. A slot holding the wrong type fails with a ClassCastException only at
 * invoke time.
 */
package compose;

import androidx.compose.ui.platform.ClipboardManager;

import android.content.Context;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import animation.AnimationComposables;
import app.analytics2.DestinationUtils;
import coil.compose.AsyncImagePainter;
import com.ramcosta.composedestinations.spec.DestinationSpec;
import helpers.AppHelpers;
import app.createprofile.ComposeScope;
import sizing.SizeUtils;
import settingsmodel.SettingsViewModel;
import app.ui.event.SettingsState;

public final class SheetContent implements Function2 {
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object fourth;
    // selects which composable this lambda renders
    public final int kind;

    /**
     * Fixes kind 4. The default branch reads the modifier from fourth, the painter from first, the
     * description from second, the alignment from third and the content scale from fifth, matching
     * this layout.
     */
    public SheetContent(Modifier modifier, AsyncImagePainter painter, String description, Alignment alignment, ContentScale contentScale, int flags) {
        this.kind = 4;
        this.fourth = modifier;
        this.first = painter;
        this.second = description;
        this.third = alignment;
        this.fifth = contentScale;
        this.flags = flags;
    }

    /**
     * Fixes kind 0 and stores param02 in flags. Branch 0 passes that value to the carousel as an
     * ordinary int argument, not as change flags.
     */
    public SheetContent(List list, int param02, Uri uri, Function1 lambda1, Function1 lambda2, Modifier modifier, int param06) {
        this.kind = 0;
        this.fourth = modifier;
        this.first = list;
        this.flags = param02;
        this.second = uri;
        this.third = lambda1;
        this.fifth = lambda2;
    }

    /**
     * The parameter order is first, second, third, fifth, fourth, so callers must pass the fourth
     * slot value last, just before flags.
     */
    public SheetContent(Object first, Object second, Object third, Object fifth, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer c = (Composer) composerObj;
        switch (kind) {
            case 0:
                ((Integer) changedObj).getClass();
                // Branch 0 uses the fixed value 196609 for the change mask because flags holds a
                // carousel argument here. The other branches OR 1 into flags instead.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
                Function1 laambda = (Function1) this.fifth;
                Modifier modifier = (Modifier) this.fourth;
                AnimationComposables.ImageCarousel((List) this.first, this.flags, (Uri) this.second, (Function1) this.third, laambda, modifier, c, changedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedObj).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NavBackStackEntry shapes = (NavBackStackEntry) this.fifth;
                Function3 content = (Function3) this.fourth;
                DestinationUtils.DestinationContent((ColumnScope) this.first, (DestinationSpec) this.second, (NavHostController) this.third, shapes, content, c, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedObj).getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DestinationSpec colorScheme = (DestinationSpec) this.second;
                Function3 laambda2 = (Function3) this.fourth;
                AppHelpers.AnimatedDestination((AnimatedVisibilityScope) this.first, colorScheme, (NavBackStackEntry) this.third, (NavHostController) this.fifth, laambda2, c, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedObj).intValue();
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SizeUtils.ContextContent((Context) this.first, (SettingsState) this.second, (SettingsViewModel) this.third, (ClipboardManager) this.fifth, (ComposeScope) this.fourth, c, changedFlags4);
                return Unit.INSTANCE;
            default:
                ((Integer) changedObj).getClass();
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                image.AsyncImageContents.asyncImageContent((Modifier) this.fourth, (AsyncImagePainter) this.first, (String) this.second, (Alignment) this.third, (ContentScale) this.fifth, c, changedFlags5);
                return Unit.INSTANCE;
        }
    }
}
