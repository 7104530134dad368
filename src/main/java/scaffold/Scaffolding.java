package scaffold;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** BackHandler(enabled, onBack) and the app's top bar, in compiled form. */
public final class Scaffolding {
    public static void backHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    /** The app's top bar for [config]; its back button calls onBack. */
    public static void topBar(Modifier modifier, Function0<Unit> onBack, Object title, design.TopBarConfig config, Composer composer,
            int changed, int defaults) {
        components.TopBarKt.TopBar(new ui.TopBarStyle(config.getShowBackButton()), onBack, composer, 0);
    }
}
