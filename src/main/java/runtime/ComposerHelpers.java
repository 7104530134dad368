/*
 * Forwards runtime error reporting, composition-local provision and node setters to ComposerKt and
 * RuntimeUtil. The arguments are passed through unchanged.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** composeRuntimeError, CompositionLocalProvider and Updater.set, under the names that ComposeUtils uses. */
public final class ComposerHelpers {
    /**
     * The Kotlin function returns Nothing, seen as Void from Java, so this call throws instead of
     * returning.
     */
    public static Void composeRuntimeError(String message) {
        return ComposerKt.composeRuntimeError(message);
    }

    public static void provide(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        RuntimeUtil.provideLocal(value, content, composer, changed);
    }

    public static <T> void set(Composer composer, T value, Function2<? super ComposeUiNode, ? super T, Unit> setter) {
        RuntimeUtil.applySetter(composer, value, setter);
    }
}
