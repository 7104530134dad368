package widgets;

import androidx.compose.runtime.Composer;

import insets.LayoutSpec;
import items.ItemList;
import kotlin.jvm.functions.Function1;
import model.ItemModel;
import style.ItemStyle;

/**
 * Placeholder: the first commit names itemContent only in ScaffoldSlotLambda's kind 0 (its
 * restart lambda, which nothing constructs); its body is not in the first commit, so it composes
 * nothing.
 */
public abstract class Widgets {
    public static void itemContent(LayoutSpec spec, ItemList items, ItemModel model, ItemStyle style, Function1 first, Function1 second, Composer composer, int changed) {
    }
}
