/*
 * Static helpers through which Java code reaches Compose runtime APIs: conditional node property
 * writes, snapshot state creation, and CompositionLocal providers. applySetter uses the composer's
 * remembered slot, so it must be called at the same point in every composition pass.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose runtime calls in compiled form: node updates, state, local providers. */
public final class RuntimeUtil {
    /** Updater.set: writes value into the node when inserting or when it differs from the remembered one. */
    public static <T> void applySetter(Composer composer, T value, Function2<? super ComposeUiNode, ? super T, Unit> setter) {
        // Inserting means first composition, so nothing has been remembered yet. Otherwise the
        // setter runs only on a change: 5 then 5 skips, 5 then 6 applies.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            // Composer.apply records the setter against the current node rather than calling it on
            // the spot.
            composer.apply(value, setter);
        }
    }

    public static <T> MutableState<T> createMutableState(T value) {
        // With structural equality, writing a value equal to the current one does not invalidate
        // its readers.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableIntState createIntState(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public static void provideLocal(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
