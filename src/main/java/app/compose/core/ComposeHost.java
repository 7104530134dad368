/*
 * Bundles what a legacy text field needs to handle a key or an edit: its state, selection manager,
 * current value, flags, offset mapping, undo history, dead-key combiner and a value-change
 * callback. applyModifiers runs a batch of edit commands through the state's EditProcessor and
 * reports the resulting value to onValueChange. The key mapping is not a constructor argument; it
 * is always the shared CoreUtils.defaultKeyMapping.
 */
package app.compose.core;

import java.util.Collection;
import java.util.List;

import androidx.compose.foundation.text.DeadKeyCombiner;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.UndoManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextPreparedSelectionState;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ComposeHost {
    public final LegacyTextFieldState layoutNode;
    public final TextFieldSelectionManager selectionManager;
    public final TextFieldValue value;
    public final boolean editable;
    public final boolean singleLine;
    public final TextPreparedSelectionState selectionMemory;
    public final OffsetMapping offsetMap;
    public final UndoManager undoHistory;
    public final DeadKeyCombiner keyCombiner;
    public final KeyEventMapper keyMapping;
    public final Function1 onValueChange;
    public final int imeAction;

    public ComposeHost(LegacyTextFieldState layoutNode, TextFieldSelectionManager selectionManager, TextFieldValue value, boolean editable, boolean singleLine, TextPreparedSelectionState selectionMemory, OffsetMapping offsetMap, UndoManager undoHistory, DeadKeyCombiner keyCombiner, Function1 onValueChange, int imeAction) {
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

    public final void applyModifiers(List commands) {
        EditProcessor processor = this.layoutNode.getProcessor();
        // Copies the caller's list, so inserting the extra command does not change the list that
        // was passed in.
        List allCommands = CollectionsKt.toMutableList((Collection) commands);
        // composing text is always finished before the given commands run
        allCommands.add(0, new FinishComposingTextCommand());
        // The processor applies the commands in list order and returns the updated value.
        TextFieldValue newValue = processor.apply(allCommands);
        // Reporting is the only effect here; the value field is final and still holds the value
        // captured at construction.
        this.onValueChange.invoke(newValue);
    }
}
