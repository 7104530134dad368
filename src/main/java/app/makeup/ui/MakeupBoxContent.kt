package app.makeup.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import app.ui.event.MakeupUiState
import T.k_2
import T.*
import f0.n_2
import l3.w_2
import x.b

class MakeupBoxContent(
    val enabled: Boolean,
    val onClick: Function1<Any?, Unit>,
    val state: MakeupUiState
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(boxConstraints: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var flags = changed
        // If bits 6 are clear, record whether boxConstraints changed: 4 for changed, 2 for
        // unchanged.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.f(boxConstraints)) 4 else 2)
        }
        if ((flags and 0x13) == 18 && composer.x()) {
            composer.K()
        } else {
            val arrangement = x.i.g(12f)
            val modifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.e(n_2.a, 100f),
                1.0f
            )
            composer.Q(-641799641)
            val enabled = this.enabled
            val enabledChanged = composer.g(enabled)
            val onClick = this.onClick
            val anyChanged = enabledChanged or composer.f(onClick)
            val state = this.state
            // (flags and 0xe) == 4 means boxConstraints changed; any changed input rebuilds the
            // row lambda, otherwise the stored one is reused.
            val invalid = ((flags and 0xe) == 4) or (anyChanged or composer.h(state))
            var remembered = composer.G()
            if (invalid || remembered === k_2.a) {
                remembered = MakeupButtonsLazyRow(state, onClick, boxConstraints, enabled)
                composer.a0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val rowContent = remembered as Function1<y.g_2, Unit>
            composer.p(false)
            w_2.c(modifier, null, null, arrangement, null, null, false, rowContent, composer, 24582, 238)
        }
    }
}
