@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.pager.model.InfoPage
import app.pager.model.PagerUiState
import app.pager.ui.NavigationContent
import app.pager.ui.NavigationHost
import app.pager.ui.NavigationRoute
import app.pager.ui.NavigatorEvents
import app.pager.ui.PagerItemContent
import app.pager.ui.PagerViewModel

/** The pager screen's restart blocks: each composes its function again with the caller's flags; 25 the route, 26 an info page. */
class RestartBlock(private val target: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 25) NavigationRoute(target as NavigatorEvents, composer, updateChangedFlags(changed or 1))
        else PagerItemContent(target as InfoPage, composer, updateChangedFlags(changed or 1))
    }
}

/** 29: the pager's event host for its view model and navigator. */
class RestartBlockWithArg(private val target: Any?, private val changed: Int, private val kind: Int, private val arg: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        NavigationHost(target as PagerViewModel, arg as NavigatorEvents, composer, updateChangedFlags(changed or 1))
    }
}

/** 2: the pager's content for its state and action listener. */
class ScreenRestartBlock(private val target: Any?, private val changed: Int, private val kind: Int, private val arg: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        NavigationContent(target as PagerUiState, arg as Function1<Any?, Any?>, composer, updateChangedFlags(changed or 1))
    }
}
