package groups;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyHashes {
    /** Layout's write of a new composite key hash: remembered, then applied to the node. */
    public static void applyKeyHash(int hash, Composer composer, int value, Function2<? super ComposeUiNode, ? super Integer, Unit> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
