package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The same constructor and setters as NodeSetters, under the names that AppComposeUtils uses. */
public final class UiNodeSetters {
    public static final Function0<ComposeUiNode> factory = NodeSetters.nodeFactory;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = NodeSetters.setLocalMap;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = NodeSetters.setModifier;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = NodeSetters.setKeyHash;
}
