package chip;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** The chip's Material surface (chip.ChipSurface); the flag is its enabled-state slot, unused by a plain surface. */
public final class ChipSurfaces {
    public static void chipSurface(String label, Modifier modifier, Shape shape, boolean flag, BorderStroke outline, float elevation,
            long backgroundColor, long contentColor, long borderColor, Function2 content,
            Composer composer, int changed) {
        ChipSurfaceKt.ChipSurface(label, modifier, shape, outline, elevation, backgroundColor, contentColor, borderColor,
                content, composer, 0);
    }
}
