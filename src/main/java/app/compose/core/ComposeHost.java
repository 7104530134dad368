package app.compose.core;

import java.util.Collection;
import java.util.List;

import editing.EditProcessor;
import editing.EditValue;
import editing.FinishComposingCommand;
import editing.OffsetMap;
import kotlin.collections.CollectionsKt;
import selection.SelectionManager;
import selection.SelectionMemory;

/**
 * Holds the editing collaborators for one text field and runs edit command lists through the
 * layout node's processor.
 */
public final class ComposeHost {
    public final TextFieldState layoutNode;
    public final SelectionManager selectionManager;
    public final EditValue value;
    public final boolean editable;
    public final boolean singleLine;
    public final SelectionMemory selectionMemory;
    public final OffsetMap offsetMap;
    public final UndoHistory undoHistory;
    public final KeyCombiner keyCombiner;
    public final KeyEventMapper keyMapping;
    public final ValueChangeHandler onValueChange;
    public final int imeAction;

    public ComposeHost(TextFieldState layoutNode, SelectionManager selectionManager, EditValue value, boolean editable, boolean singleLine, SelectionMemory selectionMemory, OffsetMap offsetMap, UndoHistory undoHistory, KeyCombiner keyCombiner, ValueChangeHandler onValueChange, int imeAction) {
        // keyMapping has no constructor parameter; every host gets the shared default mapping.
        KeyEventMapper defaultKeyMapping = CoreUtils.defaultKeyMapping;
        this.layoutNode = layoutNode;
        this.selectionManager = selectionManager;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.selectionMemory = selectionMemory;
        this.offsetMap = offsetMap;
        this.undoHistory = undoHistory;
        this.keyCombiner = keyCombiner;
        this.keyMapping = defaultKeyMapping;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    /**
     * The list is copied first, so prepending the finish command never modifies the caller's list.
     */
    public final void applyModifiers(List commands) {
        EditProcessor processor = this.layoutNode.processor;
        List allCommands = CollectionsKt.toMutableList((Collection) commands);
        // composing text is always finished before the given commands run
        allCommands.add(0, new FinishComposingCommand());
        // The new value goes only to onValueChange; this host's own value field keeps the value it
        // was built with.
        EditValue newValue = processor.apply(allCommands);
        this.onValueChange.invoke(newValue);
    }
}
