package effect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

public final class EffectGroups {
    /** LaunchedEffect(key, block), then the enclosing group is ended and the next replace group [groupKey] is started. */
    public static void launchedInGroup(Object key, Function2 block, Composer composer, boolean node, int groupKey) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(groupKey);
    }
}
