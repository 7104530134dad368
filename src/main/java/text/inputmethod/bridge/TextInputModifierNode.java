package text.inputmethod.bridge;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.foundation.text.LegacyTextFieldState;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.platform.PlatformTextInputModifierNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

import androidx.compose.ui.Modifier;

/**
 * Modifier node that registers itself with a text input session while attached.
 */
public final class TextInputModifierNode extends Modifier.Node implements PlatformTextInputModifierNode, GlobalPositionAwareModifierNode, CompositionLocalConsumerModifierNode {

    /**
     * Session this node registers with on attach.
     */
    public TextInputSession session;

    /**
     * The target state of the field.
     */
    public LegacyTextFieldState fieldState;

    public TextFieldSelectionManager layoutState;

    /**
     * Holds the latest value passed to {@link #onGloballyPositioned}.
     */
    public final MutableState<LayoutCoordinates> inputState;

    public TextInputModifierNode(TextInputSession textInputSession, LegacyTextFieldState fieldState, TextFieldSelectionManager textLayoutState) {
        this.session = textInputSession;
        this.fieldState = fieldState;
        this.layoutState = textLayoutState;
        // Holds null until the first onGloballyPositioned call.
        this.inputState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onAttach() {
        TextInputSession session = this.session;
        // Only one node may be registered per session at a time. A second attach throws
        // IllegalStateException and leaves the first registration in place.
        if (session.modifierNode != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
        session.modifierNode = this;
    }

    @Override
    public final void onDetach() {
        // Unregistering goes through the session, which holds the modifierNode reference that
        // attach checks.
        this.session.unregisterNode(this);
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates editorState) {
        // Each call replaces the previous value, so readers only ever see the latest coordinates.
        this.inputState.setValue(editorState);
    }
}
