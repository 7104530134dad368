/*
 * Static Java entry points onto Compose Destinations graph lookups, a click modifier and a
 * view-model factory made from the composition's Context.
 */
package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import app.viewmodel.ViewModelFactoryKt;
import com.ramcosta.composedestinations.spec.DestinationSpec;
import com.ramcosta.composedestinations.spec.NavGraphSpec;
import com.ramcosta.composedestinations.utils.SpecExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeExtensions {
    /**
     * Finds the destination whose route matches in the nav graph, through the library's lookup.
     */
    public static DestinationSpec<?> findDestination(NavGraphSpec navGraph, String route) {
        return SpecExtensionsKt.findDestination(navGraph, route);
    }

    public static DestinationSpec<?> startDestination(NavGraphSpec navGraph) {
        return SpecExtensionsKt.getStartDestination(navGraph);
    }

    /**
     * Adds the click handler to the given modifier through AppUiHelpers.noRippleClickable.
     */
    public static Modifier clickableNoRipple(Modifier modifier, Function0<Unit> onClick) {
        return app.ui.util.AppUiHelpers.noRippleClickable(modifier, onClick);
    }

    /**
     * The factory is made from the Context the composer reads from LocalContext, so this needs an
     * active composition.
     */
    public static ViewModelProvider.Factory hiltFactory(ViewModelStoreOwner owner, Composer composer) {
        return ViewModelFactoryKt.ownerViewModelFactory(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
    }
}
