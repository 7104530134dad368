package app.makeup.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import helpers.AppHelpers
import app.ui.event.Content
import app.ui.event.MakeupUiState
import app.ui.screens.FunctionWrapper
import T.k_2
import T.*
import f0.n_2
import x.b

class MakeupButtonItem(
    val state: MakeupUiState,
    val onClick: Function1<Any?, Unit>,
    val boxConstraints: BoxWithConstraintsScope,
    val enabled: Boolean
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Bits 0x11 equal 16 only when no input changed; the body is skipped only if composer.x()
        // also allows it.
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.K()
        } else {
            composer.Q(-1113075266)
            val onClick = this.onClick
            val clickChanged = composer.f(onClick)
            var remembered = composer.G()
            // The wrapper is rebuilt only when onClick changed or nothing is stored yet, so
            // recompositions reuse one instance.
            if (clickChanged || remembered === k_2.a) {
                remembered = FunctionWrapper(14, onClick)
                composer.a0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onButtonClick = remembered as Function0<Unit>
            composer.p(false)
            val modifier = n_2.a
            // 100f goes to both modifier calls, except that an empty profile list swaps the second
            // for boxConstraints.b().
            val size = 100f
            // Without profiles the button takes the full available width.
            AppHelpers.LockIconButton(
                0,
                composer,
                androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.c_2.e(modifier, size),
                    if ((state as Content).profiles.isEmpty()) boxConstraints.b() else size
                ),
                onButtonClick,
                enabled
            )
        }
    }
}
