package material

import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/**
 * material3 SwipeToDismissBox in compiled form, with an empty background, as the banners use it: dismissed only by a
 * swipe from start to end. The three flags of the compiled call are not read.
 */
object SwipeBox {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun box(
        state: SwipeToDismissBoxState, modifier: Modifier?, flag1: Boolean, flag2: Boolean,
        flag3: Boolean, content: Function3<*, *, *, *>, composer: Composer, changed: Int
    ) {
        val block: @Composable () -> Unit = {
            SwipeToDismissBox(
                state = state,
                backgroundContent = {},
                modifier = modifier ?: Modifier,
                enableDismissFromStartToEnd = true,
                enableDismissFromEndToStart = false,
                content = lambdas.composableOf<@Composable RowScope.() -> Unit>(content)
            )
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}
