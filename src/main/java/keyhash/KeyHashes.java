/*
 * Passes a hash, the composer, an int value and a ComposeUiNode setter unchanged to
 * groups.KeyHashes.applyKeyHash for Java callers.
 */
package keyhash;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyHashes {
    public static void update(int hash, Composer composer, int value, Function2<? super ComposeUiNode, ? super Integer, Unit> setter) {
        groups.KeyHashes.applyKeyHash(hash, composer, value, setter);
    }
}
