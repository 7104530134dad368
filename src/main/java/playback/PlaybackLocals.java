package playback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import player.AnimationPlayer;
import player.AnimationPlayerKt;

/** The animation engine local and the player remembered for it (player.LocalAnimationEngine, rememberAnimationPlayer). */
public final class PlaybackLocals {
    public static final ProvidableCompositionLocal<Boolean> local = AnimationPlayerKt.getLocalAnimationEngine();

    public static AnimationPlayer remember(boolean engine, Composer composer) {
        return AnimationPlayerKt.rememberAnimationPlayer(engine, composer, 0);
    }
}
