package shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposeHelpers {
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /**
     * An icon button [size] dp square. Bit 3 of [defaults] leaves it enabled; its colour and the two slots after it are
     * left to material3's defaults.
     */
    public static void iconButton(Function0<Unit> onClick, Modifier modifier, float size, boolean enabled, long color, Object colors,
            Object interactionSource, Function2 icon, Composer composer, int changed, int defaults) {
        material.Buttons.iconButton(onClick, androidx.compose.foundation.layout.SizeModifiers.size(modifier, size),
                (defaults & (1 << 3)) != 0 || enabled, null, icon, composer, 0, 1 << 3);
    }
}
