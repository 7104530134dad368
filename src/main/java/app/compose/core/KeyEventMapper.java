/*
 * Turns an Android key event into an integer command code and returns 0 when no binding matches.
 * The lookup runs in tiers and stops at the first tier that gives a nonzero code. The order is:
 * Alt arrow combinations first, then Ctrl, Shift-only and Alt editing combinations, then letters
 * with the shortcut modifier, and last the plain navigation and editing keys. Whether the shortcut
 * modifier is held is decided by the callback stored in KeyShortcuts.shortcuts. Because of this
 * order, a binding in an earlier tier hides any binding for the same keys in a later tier.
 */
package app.compose.core;

import android.view.KeyEvent;

import input.ComposeKeyEvent;
import input.KeyMatch;
import input.ProgressIndicatorKt;
import keycodes.KeyCodes;
import keys.KeyMappingHolder;
import kotlin.jvm.functions.Function1;
import listeners.StateListener;

public final class KeyEventMapper {
    public final int map(KeyEvent event) {
        boolean shiftPressed = event.isShiftPressed();
        int command = 0;
        // Shift+Alt is tested before Alt alone, since both checks would be true for a Shift+Alt
        // event.
        if (shiftPressed && event.isAltPressed()) {
            long key = KeyCodes.keyOf(event.getKeyCode());
            // Arrows are the only keys mapped in this first tier. For example, Shift+Alt+Left
            // gives 41, the same code that Shift+Home gives in the next tier.
            if (KeyMatch.matches(key, MappedKeys.left)) {
                command = 41;
            } else if (KeyMatch.matches(key, MappedKeys.right)) {
                command = 42;
            } else if (KeyMatch.matches(key, MappedKeys.up)) {
                command = 33;
            } else if (KeyMatch.matches(key, MappedKeys.down)) {
                command = 34;
            }
        } else if (event.isAltPressed()) {
            long key = KeyCodes.keyOf(event.getKeyCode());
            if (KeyMatch.matches(key, MappedKeys.left)) {
                command = 9;
            } else if (KeyMatch.matches(key, MappedKeys.right)) {
                command = 10;
            } else if (KeyMatch.matches(key, MappedKeys.up)) {
                command = 15;
            } else if (KeyMatch.matches(key, MappedKeys.down)) {
                command = 16;
            }
        }
        // An Alt event whose key is not an arrow leaves command at 0 and falls through to this
        // tier, which is how Alt+Backspace still reaches its binding below.
        if (command == 0) {
            KeyMappingHolder shortcuts = KeyShortcuts.shortcuts;
            boolean shiftPressed1 = event.isShiftPressed();
            command = 0;
            // Shift+Ctrl is checked before Ctrl alone so that the shifted arrows get their own
            // codes.
            if (shiftPressed1 && event.isCtrlPressed()) {
                long key = KeyCodes.keyOf(event.getKeyCode());
                if (KeyMatch.matches(key, MappedKeys.left)) {
                    command = 35;
                } else if (KeyMatch.matches(key, MappedKeys.right)) {
                    command = 36;
                } else if (KeyMatch.matches(key, MappedKeys.up)) {
                    command = 38;
                } else if (KeyMatch.matches(key, MappedKeys.down)) {
                    command = 37;
                }
            } else if (event.isCtrlPressed()) {
                long key = KeyCodes.keyOf(event.getKeyCode());
                if (KeyMatch.matches(key, MappedKeys.left)) {
                    // Ctrl+Left gives 4, Ctrl+Right gives 3, and Ctrl+Up and Ctrl+Down give 6 and
                    // 5. Besides the arrows, this tier maps Ctrl+H, Delete, Backspace and
                    // backslash.
                    command = 4;
                } else if (KeyMatch.matches(key, MappedKeys.right)) {
                    command = 3;
                } else if (KeyMatch.matches(key, MappedKeys.up)) {
                    command = 6;
                } else if (KeyMatch.matches(key, MappedKeys.down)) {
                    command = 5;
                } else if (KeyMatch.matches(key, MappedKeys.keyH)) {
                    command = 20;
                } else if (KeyMatch.matches(key, MappedKeys.delete)) {
                    command = 23;
                } else if (KeyMatch.matches(key, MappedKeys.backspace)) {
                    command = 22;
                } else if (KeyMatch.matches(key, MappedKeys.backslash)) {
                    command = 43;
                }
            } else if (event.isShiftPressed()) {
                long key = KeyCodes.keyOf(event.getKeyCode());
                if (KeyMatch.matches(key, MappedKeys.home)) {
                    command = 41;
                } else if (KeyMatch.matches(key, MappedKeys.end)) {
                    command = 42;
                }
            } else if (event.isAltPressed()) {
                long key = KeyCodes.keyOf(event.getKeyCode());
                if (KeyMatch.matches(key, MappedKeys.backspace)) {
                    command = 24;
                } else if (KeyMatch.matches(key, MappedKeys.delete)) {
                    command = 25;
                }
            }
            if (command == 0) {
                StateListener listener = (StateListener) shortcuts.delegate;
                ComposeKeyEvent keyEvent = new ComposeKeyEvent(event);
                // The shortcut test is the callback held by the listener inside
                // KeyShortcuts.shortcuts, cast to ShortcutModifierCheck.
                Function1 isShortcut = (ShortcutModifierCheck) listener.callback;
                boolean shortcutPressed = (Boolean) isShortcut.invoke(keyEvent);
                command = 0;
                // When the shortcut modifier and Shift are both held, only Z is mapped, to 47, the
                // same code as shortcut+Y. Every other combination goes through the branch below.
                if (!shortcutPressed || !event.isShiftPressed()) {
                    // The shortcut test runs a second time, on a fresh wrapper of the same event.
                    boolean shortcutPressed1 = (Boolean) isShortcut.invoke(new ComposeKeyEvent(event));
                    if (shortcutPressed1) {
                        long key = ProgressIndicatorKt.keyOf(event);
                        // C and Insert share code 17. With Shift instead of the shortcut modifier,
                        // Insert gives 18 further down, the same code as shortcut+V.
                        if (KeyMatch.matches(key, MappedKeys.keyC) || KeyMatch.matches(key, MappedKeys.insert)) {
                            command = 17;
                        } else if (KeyMatch.matches(key, MappedKeys.keyV)) {
                            command = 18;
                        } else if (KeyMatch.matches(key, MappedKeys.keyX)) {
                            command = 19;
                        } else if (KeyMatch.matches(key, MappedKeys.keyA)) {
                            command = 26;
                        } else if (KeyMatch.matches(key, MappedKeys.keyY)) {
                            command = 47;
                        } else if (KeyMatch.matches(key, MappedKeys.keyZ)) {
                            command = 46;
                        }
                    } else if (!event.isCtrlPressed()) {
                        if (event.isShiftPressed()) {
                            long key = KeyCodes.keyOf(event.getKeyCode());
                            if (KeyMatch.matches(key, MappedKeys.left)) {
                                command = 27;
                            } else if (KeyMatch.matches(key, MappedKeys.right)) {
                                command = 28;
                            } else if (KeyMatch.matches(key, MappedKeys.up)) {
                                command = 29;
                            } else if (KeyMatch.matches(key, MappedKeys.down)) {
                                command = 30;
                            } else if (KeyMatch.matches(key, MappedKeys.pageUp)) {
                                command = 31;
                            } else if (KeyMatch.matches(key, MappedKeys.pageDown)) {
                                command = 32;
                            } else if (KeyMatch.matches(key, MappedKeys.home)) {
                                command = 39;
                            } else if (KeyMatch.matches(key, MappedKeys.end)) {
                                command = 40;
                            } else if (KeyMatch.matches(key, MappedKeys.insert)) {
                                command = 18;
                            }
                        } else {
                            // Reached with neither Shift, Ctrl nor the shortcut modifier held. The
                            // dedicated paste, cut and copy keys share codes 18, 19 and 17 with
                            // shortcut+V, X and C, and Backspace shares 20 with Ctrl+H.
                            long key = KeyCodes.keyOf(event.getKeyCode());
                            if (KeyMatch.matches(key, MappedKeys.left)) {
                                command = 1;
                            } else if (KeyMatch.matches(key, MappedKeys.right)) {
                                command = 2;
                            } else if (KeyMatch.matches(key, MappedKeys.up)) {
                                command = 11;
                            } else if (KeyMatch.matches(key, MappedKeys.down)) {
                                command = 12;
                            } else if (KeyMatch.matches(key, MappedKeys.pageUp)) {
                                command = 13;
                            } else if (KeyMatch.matches(key, MappedKeys.pageDown)) {
                                command = 14;
                            } else if (KeyMatch.matches(key, MappedKeys.home)) {
                                command = 7;
                            } else if (KeyMatch.matches(key, MappedKeys.end)) {
                                command = 8;
                            } else if (KeyMatch.matches(key, MappedKeys.enter)) {
                                command = 44;
                            } else if (KeyMatch.matches(key, MappedKeys.backspace)) {
                                command = 20;
                            } else if (KeyMatch.matches(key, MappedKeys.delete)) {
                                command = 21;
                            } else if (KeyMatch.matches(key, MappedKeys.paste)) {
                                command = 18;
                            } else if (KeyMatch.matches(key, MappedKeys.cut)) {
                                command = 19;
                            } else if (KeyMatch.matches(key, MappedKeys.copy)) {
                                command = 17;
                            } else if (KeyMatch.matches(key, MappedKeys.tab)) {
                                command = 45;
                            }
                        }
                    }
                } else if (KeyMatch.matches(KeyCodes.keyOf(event.getKeyCode()), MappedKeys.keyZ)) {
                    command = 47;
                }
            }
        }
        // Zero means no binding matched; any nonzero value was set by the single branch that
        // matched.
        return command;
    }
}
