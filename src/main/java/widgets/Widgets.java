/*
 * Static Java entry points for the WidgetContents composables. Apart from itemContent, each method
 * passes its arguments, the composer and the change mask unchanged to the Kotlin function of the
 * same name, so Java callers get the same composition behavior.
 */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.makeup.MakeupViewModel;
import app.makeup.NavigatorActions;

import insets.LayoutSpec;
import items.ItemList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import model.ItemModel;
import style.ItemStyle;
import uitext.TextResource;

/**
 * Placeholder: itemContent is named only in ScaffoldSlotLambda's kind 0 (its restart lambda,
 * which nothing constructs); it has no body, so it composes nothing.
 */
public abstract class Widgets {
    public static void itemContent(LayoutSpec spec, ItemList items, ItemModel model, ItemStyle style, Function1 first, Function1 second, Composer composer, int changed) {
    }

    /**
     * photos is a raw List here; the Kotlin side takes List<*>, so elements of any type pass
     * through to the image loader.
     */
    public static void PhotoGrid(List photos, int columns, Modifier modifier, Composer composer, int changed) {
        WidgetContents.PhotoGrid(photos, columns, modifier, composer, changed);
    }

    public static void TextLabel(TextResource text, int maxLines, Modifier modifier, Composer composer, int changed) {
        WidgetContents.TextLabel(text, maxLines, modifier, composer, changed);
    }

    public static void ActionButton(Function0 onClick, Modifier modifier, Composer composer, int changed) {
        WidgetContents.ActionButton(onClick, modifier, composer, changed);
    }

    /**
     * navigator must be an ActivityNavigatorLauncher, because MakeupScreen casts it when the close
     * event arrives.
     */
    public static void MakeupScreen(MakeupViewModel viewModel, NavigatorActions navigator, Composer composer, int changed) {
        WidgetContents.MakeupScreen(viewModel, navigator, composer, changed);
    }
}
