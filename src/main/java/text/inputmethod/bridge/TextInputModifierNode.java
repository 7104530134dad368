package text.inputmethod.bridge;

import app.node.NodeCoordinates;

import app.compose.core.TextFieldState;

import app.flowutil.TextLayoutState;

import app.state.MutableValue;
import app.state.StateFactory;

import app.node.LayoutHook;
import app.node.PositionObserver;
import app.node.NodeLifecycle;

import app.modifier.ModifierNodeBase;

/**
 * Modifier node that registers itself with a text input session while attached.
 */
public final class TextInputModifierNode extends ModifierNodeBase implements LayoutHook, PositionObserver, NodeLifecycle {

    /**
     * Session this node registers with on attach.
     */
    public TextInputSession session;

    /**
     * The target state of the field.
     */
    public TextFieldState fieldState;

    public TextLayoutState layoutState;

    /**
     * Holds the latest value passed to {@link #updateState}.
     */
    public final MutableValue inputState;

    public TextInputModifierNode(TextInputSession textInputSession, TextFieldState fieldState, TextLayoutState textLayoutState) {
        this.session = textInputSession;
        this.fieldState = fieldState;
        this.layoutState = textLayoutState;
        // Holds null until the first updateState call.
        this.inputState = StateFactory.createState(null);
    }

    @Override
    public final void attachSession() {
        TextInputSession session = this.session;
        // Only one node may be registered per session at a time. A second attach throws
        // IllegalStateException and leaves the first registration in place.
        if (session.modifierNode != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
        session.modifierNode = this;
    }

    @Override
    public final void detachSession() {
        // Unregistering goes through the session, which holds the modifierNode reference that
        // attach checks.
        this.session.unregisterNode(this);
    }

    @Override
    public final void updateState(NodeCoordinates editorState) {
        // Each call replaces the previous value, so readers only ever see the latest coordinates.
        this.inputState.setValue(editorState);
    }
}
