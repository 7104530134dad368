package lazyholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content under the provided holder: the holder wraps a remembered saveable state holder, then the
 * content gets the holder. [kind] is the shrinker's class number.
 */
public final class HolderContent implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final LazySaveableStateHolder holder;
    private final Function3 content;

    public HolderContent(int kind, LazySaveableStateHolder holder, Function3 content) {
        this.kind = kind;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            holder.setWrappedHolder(SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0));
            content.invoke(holder, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
