package text.inputmethod.bridge;

/**
 * The text input service's slot for the modifier node of the field being edited; one node at a time.
 */
public class TextInputSession {
    public TextInputModifierNode modifierNode;

    public final void unregisterNode(TextInputModifierNode node) {
        if (this.modifierNode == node) {
            this.modifierNode = null;
        }
    }
}
