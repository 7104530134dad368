package app.common;

import events.ActionType;

// Maps ActionType entries to the branch indices used by switch statements.
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$events$ActionType;

    static {
        // Each slot is set in its own try. A NoSuchFieldError then leaves only that slot at 0.
        int[] map = new int[ActionType.values().length];
        try {
            ActionType action = ActionType.SAVE;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ActionType action = ActionType.SAVE;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$events$ActionType = map;
    }
}
