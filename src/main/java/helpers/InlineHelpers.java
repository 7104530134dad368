package helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined code: string building, and a LaunchedEffect that closes its replace group and opens the next. */
public final class InlineHelpers {
    /** prefix + first + middle + second */
    public static String joinNumbers(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }

    public static void effectThenReplace(Object key, Function2 block, Composer composer, boolean unused, int groupKey) {
        runtime.Effects.launchedEffect(composer, key, block);
        composer.endReplaceGroup();
        composer.startReplaceGroup(groupKey);
    }
}
