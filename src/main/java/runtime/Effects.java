/*
 * Static wrappers that let Java code start Compose's SideEffect, LaunchedEffect and
 * DisposableEffect. Each passes the caller's Composer through with 0 as the changed flags.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose's effects, called in compiled form. */
public final class Effects {
    public static void sideEffect(Function0<Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /**
     * Single-key form of launchedEffect. It takes the Composer first, unlike the keys-array
     * overload.
     */
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /**
     * Forwards to the single-key launchedEffect, so both names start the same effect under the
     * same key.
     */
    public static void launched(Composer composer, Object key, Function2 block) {
        launchedEffect(composer, key, block);
    }
}
