package nodehash;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositeKeyHashes {
    /** Updater.set's update branch for the key hash: remembers it and writes it into the node. */
    public static void update(int keyHash, Composer composer, int value, Function2<? super ComposeUiNode, ? super Integer, Unit> setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }
}
