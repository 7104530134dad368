package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The same constructor and setters as NodeSetters, under the names that AppUtils uses. */
public final class NodeFactories {
    public static final Function0<ComposeUiNode> CONSTRUCTOR = NodeSetters.nodeFactory;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = NodeSetters.setMeasurePolicy;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = NodeSetters.setLocalMap;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = NodeSetters.setModifier;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = NodeSetters.setKeyHash;
}
