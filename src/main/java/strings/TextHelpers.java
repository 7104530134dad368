/*
 * String joins in Java, which write a null piece as "null", and a method that passes a key hash, a
 * composer, a value and a node setter unchanged to groups.KeyHashes.
 */
package strings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Outlined string building, and Layout's key-hash write (see groups.KeyHashes). */
public final class TextHelpers {
    public static void applyKeyHash(int hash, Composer composer, int value, Function2<? super ComposeUiNode, ? super Integer, Unit> setter) {
        groups.KeyHashes.applyKeyHash(hash, composer, value, setter);
    }

    /** prefix + expected + middle + actual + suffix */
    public static String sizeMessage(String prefix, int expected, int actual, String middle, String suffix) {
        // For example, ("expected ", 3, 5, " but was ", "") gives "expected 3 but was 5".
        return prefix + expected + middle + actual + suffix;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
