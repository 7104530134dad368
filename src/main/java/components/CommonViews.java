package components;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommonViews {
    public static void backHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    /** The toolbar; the title comes from [config], bit 2 of [defaults] marks the title argument as left out. */
    public static void topBar(Modifier modifier, Function0<Unit> onNavigationClick, String title, toolbar.ToolbarConfig config,
            Composer composer, int changed, int defaults) {
        toolbar.ToolbarKt.Toolbar(modifier, onNavigationClick, config, composer, 0);
    }

    /** ProgressOverlay; bit 0 of [defaults] leaves the modifier empty. */
    public static void progressOverlay(Modifier modifier, Composer composer, int changed, int defaults) {
        ProgressOverlayKt.ProgressOverlay((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, composer, 0);
    }
}
