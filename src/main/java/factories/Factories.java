/*
 * Builds a view-model factory from the Context of the current composition.
 */
package factories;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import app.viewmodel.ViewModelFactoryKt;

/** Hilt's view-model factory for an owner, in compiled form. */
public final class Factories {
    public static ViewModelProvider.Factory create(ViewModelStoreOwner owner, Composer composer) {
        // consume reads LocalContext's current value, so the factory follows the composition's
        // context.
        return ViewModelFactoryKt.ownerViewModelFactory(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
    }
}
