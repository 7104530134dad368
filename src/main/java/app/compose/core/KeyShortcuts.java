/*
 * Builds the shared shortcut holder when the class loads, wrapping ShortcutModifierCheck in a
 * StateListener. KeyEventMapper queries this holder.
 */
package app.compose.core;

import keys.KeyMappingHolder;
import listeners.StateListener;

public abstract class KeyShortcuts {
    public static final KeyMappingHolder shortcuts;

    static {
        ShortcutModifierCheck check = ShortcutModifierCheck.INSTANCE;
        StateListener listener = new StateListener((Object) check);
        shortcuts = new KeyMappingHolder(listener);
    }
}
