/*
 * Holds the result photo's close icon as a shared composable lambda. It draws ic_close with the
 * description "close".
 */
package result;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import veltenix.app.R;

/** The result photo's icons, as composable content. */
public final class ResultIcons {
    public static final Function2<Composer, Integer, Unit> closeIcon = (composer, changed) -> {
        // Skips when bit 0, the force flag, is clear, bit 1 is set and the composer is skipping.
        // Otherwise it redraws the icon.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            material.IconElements.icon(resources.Painters.painterResource(R.drawable.ic_close, 0, composer), "close", composer, 0);
        }
        return Unit.INSTANCE;
    };
}
