package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The same runtime calls as RuntimeUtil, under the names that AppHelpers uses. */
public final class RuntimeHelpers {
    public static <T> void updateNode(Composer composer, T value, Function2<? super ComposeUiNode, ? super T, Unit> setter) {
        RuntimeUtil.applySetter(composer, value, setter);
    }

    public static <T> MutableState<T> mutableValueOf(T value) {
        return RuntimeUtil.createMutableState(value);
    }

    public static void provideLocal(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        RuntimeUtil.provideLocal(value, content, composer, changed);
    }
}
