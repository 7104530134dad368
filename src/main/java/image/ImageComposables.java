package image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class ImageComposables {
    /** Coil's AsyncImage of [model], scaled by [contentScale]; the other parameters keep coil's defaults. */
    public static void asyncImage(Object model, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed, int defaults) {
        ImageShims.asyncImage(model, contentDescription, modifier, contentScale, composer, 0);
    }
}
