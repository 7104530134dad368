package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The same constructor and setters as NodeSetters, under the names that ComposeUtils uses. */
public final class ComposeNodeSetters {
    public static final Function0<ComposeUiNode> constructor = NodeSetters.nodeFactory;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = NodeSetters.setLocalMap;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = NodeSetters.setKeyHash;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = NodeSetters.setModifier;
}
