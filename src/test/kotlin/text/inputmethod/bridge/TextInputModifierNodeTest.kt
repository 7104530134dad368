/*
 * Checks that a TextInputModifierNode registers itself as its session's modifierNode while
 * attached and reports its measured size through inputState. A second node attaching to the same
 * session must throw IllegalStateException. The registration must be cleared when the node leaves
 * the composition.
 */
package text.inputmethod.bridge

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextInputModifierNodeTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Equality by session identity lets recomposition treat elements for one session as the same,
     * so the node is updated rather than recreated.
     */
    private class NodeElement(val session: TextInputSession) : ModifierNodeElement<TextInputModifierNode>() {
        override fun create() = TextInputModifierNode(session, null, null)
        override fun update(node: TextInputModifierNode) {}
        override fun equals(other: Any?) = other is NodeElement && other.session === session
        override fun hashCode() = session.hashCode()
    }

    @Test
    fun oneNodeIsRegisteredWithItsSessionWhileAttached() {
        val session = TextInputSession()
        var shown by mutableStateOf(true)
        rule.setContent {
            if (shown) Box(Modifier.size(10.dp).then(NodeElement(session)))
        }
        rule.waitForIdle()
        val node = session.modifierNode!!
        // 10.dp is converted with the rule's density, so the expected width matches the pixel size
        // the layout gives the node.
        val side = with(rule.density) { 10.dp.roundToPx() }
        assertEquals(side, node.inputState.value!!.size.width)
        assertThrows(IllegalStateException::class.java) { TextInputModifierNode(session, null, null).onAttach() }

        // Hiding the Box removes the node, and its detach must clear the session's reference.
        shown = false
        rule.waitForIdle()
        assertNull(session.modifierNode)
    }
}
