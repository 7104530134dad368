/*
 * Gives Java callers static entry points to a resource painter and to the player package's
 * animation source and view. Each method needs the caller's Composer, so each must run during
 * composition.
 */
package painting;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.airbnb.lottie.compose.LottieClipSpec;

import player.AnimationPlayer;
import player.AnimationPlayerKt;
import player.AnimationSource;

public final class Painters {
    public static Painter painterResource(int id, int changed, Composer composer) {
        return resources.Painters.painterResource(id, changed, composer);
    }

    /** player.rememberAnimationSource: the JSON animation [json], played at [speed]. */
    public static AnimationSource rememberComposition(float speed, String json, Composer composer, int changed) {
        // Forwards speed and json, with 0 as the changed mask.
        return AnimationPlayerKt.rememberAnimationSource(speed, json, composer, 0);
    }

    /** player.AnimationView: plays [source] [iterations] times, within [clipSpec] if one is given. */
    public static void animation(AnimationSource source, AnimationPlayer player, Modifier modifier, int iterations,
            LottieClipSpec clipSpec, Composer composer, int changed) {
        // The source, player, modifier, iterations and clipSpec are passed on as given, with 0 as
        // the changed mask.
        AnimationPlayerKt.AnimationView(source, player, modifier, iterations, clipSpec, composer, 0);
    }
}
