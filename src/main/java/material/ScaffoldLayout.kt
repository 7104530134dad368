/*
 * Draws a material3 Scaffold from Java. It builds a composable block from the arguments and
 * invokes that block on the caller's composer with flags 0. Slot lambdas are cast to composable
 * types, a null slot becomes an empty one, a null modifier becomes Modifier, and null insets
 * become ScaffoldDefaults.contentWindowInsets.
 */
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 Scaffold in compiled form, without its mask: null slots stay empty, and a 0 FAB position or content colour means the default. */
object ScaffoldLayout {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scaffold(
        modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?, snackbarHost: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?, floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long,
        contentWindowInsets: WindowInsets?, content: Function3<*, *, *, *>, composer: Composer, changed: Int
    ) {
        // The FAB position is matched by hashCode against Center and EndOverlay; 0 means End, and
        // any other unmatched value makes first throw NoSuchElementException. A content colour of
        // 0L asks contentColorFor for the colour that goes with the container. The padded content
        // is adapted through lambdas.composableOf.
        val block: @Composable () -> Unit = {
            val container = Color(containerColor.toULong())
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = (topBar as (@Composable () -> Unit)?) ?: {},
                bottomBar = (bottomBar as (@Composable () -> Unit)?) ?: {},
                snackbarHost = (snackbarHost as (@Composable () -> Unit)?) ?: {},
                floatingActionButton = (floatingActionButton as (@Composable () -> Unit)?) ?: {},
                floatingActionButtonPosition = if (floatingActionButtonPosition == 0) FabPosition.End
                else listOf(FabPosition.Center, FabPosition.EndOverlay).first { it.hashCode() == floatingActionButtonPosition },
                containerColor = container,
                contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
                content = lambdas.composableOf<@Composable (PaddingValues) -> Unit>(content)
            )
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}
