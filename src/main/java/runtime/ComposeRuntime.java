package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The same runtime calls as RuntimeUtil, under the names that AppComposeUtils uses. */
public final class ComposeRuntime {
    /** The snapshot system's class set-up before a state is made; the real runtime does it itself. */
    public static void prepare() {
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return RuntimeUtil.createMutableState(value);
    }

    public static <T> MutableState<T> mutableStateWithPolicy(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static <T> void update(Composer composer, T value, Function2<? super ComposeUiNode, ? super T, Unit> setter) {
        RuntimeUtil.applySetter(composer, value, setter);
    }
}
