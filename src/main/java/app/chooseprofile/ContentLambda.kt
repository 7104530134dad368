/*
 * Implements two Compose content lambdas in one class, so either function interface can call it.
 * The three-argument invoke lays out the remote-config leaves in a scrolling column inside the
 * given padding. The two-argument invoke lays out an action banner's row. The kind given at
 * construction selects which one applies and sets the arity reported through FunctionBase.
 */
@file:Suppress("UNCHECKED_CAST")

package app.chooseprofile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.FunctionBase
import bannerstate.ActionBannerState
import nodes.BooleanNode
import nodes.DoubleNode
import nodes.LongNode
import nodes.StringNode
import remoteconfig.RemoteConfigViewModel
import remoteconfigstate.LoadedState

/**
 * Content lambdas, by kind: 4 the remote-config screen's body (one row per leaf, "key = value"; a tap hands the leaf
 * to the callback); 6 an action banner's text and action button.
 */
class ContentLambda(private val kind: Int, private val state: Any?, private val callback: Function<*>) :
    (Composer, Int) -> Unit, (PaddingValues, Composer, Int) -> Unit, FunctionBase<Unit> {
    /**
     * Kind 4 is the padding-taking body, so it reports three parameters; every other kind reports
     * two.
     */
    override val arity: Int get() = if (kind == 4) 3 else 2

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // For this overload, state must be a LoadedState and callback a one-argument function, or
        // these casts throw ClassCastException.
        val onValueChange = callback as (Any?) -> Unit
        val block: @Composable () -> Unit = {
            Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                // Rows follow the node list's order; an empty list leaves the column empty.
                for (node in (state as LoadedState).nodes) {
                    // A row reads like "flag = true", and a tap hands over the node itself, not
                    // its value. Padding comes after clickable, so the 16dp lies inside the tap
                    // area.
                    Text(
                        "${RemoteConfigViewModel.keyOf(node)} = ${valueOf(node)}",
                        Modifier.fillMaxWidth().clickable { onValueChange(node) }.padding(16.dp),
                        color = Color.Black
                    )
                }
            }
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }

    override fun invoke(composer: Composer, changed: Int) {
        // For this overload, state must be an ActionBannerState and callback a no-argument
        // function.
        val banner = state as ActionBannerState
        val onAction = callback as () -> Unit
        val block: @Composable () -> Unit = {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 gives the text the row's leftover width, so the button keeps its
                // natural size at the end.
                Text(banner.text.resolve(currentComposer), Modifier.weight(1f), color = Color.White)
                TextButton(onClick = onAction) { Text(banner.actionText.resolve(currentComposer)) }
            }
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A boolean with no value falls back to its default; the other node types show their value as
     * is. Any other node gives null, which the row prints as "null".
     */
    private fun valueOf(node: Any?): Any? = when (node) {
        is BooleanNode -> node.value ?: node.defaultValue
        is LongNode -> node.value
        is DoubleNode -> node.value
        is StringNode -> node.value
        else -> null
    }
}
