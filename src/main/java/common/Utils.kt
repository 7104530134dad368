package common

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Utils {
    /** foundation's SelectionContainer(modifier, content) in compiled form: the text inside can be selected and copied. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provideContent(modifier: Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { SelectionContainer(modifier ?: Modifier, content as @Composable () -> Unit) }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A backend item's extra info as the text the app keeps of it. */
    @JvmStatic
    fun convert(info: Any?): String? = info?.toString()
}
