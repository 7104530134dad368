package helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined code: string building, and a LaunchedEffect followed by the next replace group. */
public final class InlineHelpers {
    /** prefix + first + middle + second */
    public static String joinNumbers(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }

    public static void effectThenReplace(Object key, Function2 block, Composer composer, boolean unused, int groupKey) {
        runtime.Effects.launchedEffect(composer, key, block);
        composer.startReplaceGroup(groupKey);
    }
}
