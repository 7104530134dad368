package app.purchase;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A dialog destination's content, which navigation-compose keeps internal (its compiled getter is public). */
final class DialogDestinations {
    static Function3<NavBackStackEntry, Composer, Integer, Unit> content(DialogNavigator.Destination destination) {
        return destination.getContent$navigation_compose_release();
    }
}
