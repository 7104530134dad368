package image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/** Coil's AsyncImage(model, contentDescription, modifier, contentScale) in compiled form; the arguments are compared by the callee. */
public final class AsyncImages {
    public static void asyncImage(Object model, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer,
            int changed, int defaults) {
        ImageShims.asyncImage(model, contentDescription, modifier, contentScale, composer, 0, 0);
    }
}
