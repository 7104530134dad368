@file:Suppress("UNCHECKED_CAST")

package app.pager.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.pager.model.ContentPage
import app.pager.model.PageOptions

/**
 * A content page of the pager: its title in [style], its text and the options' button, which
 * calls [onClick]. A page that becomes [selected] calls [onStart]; the page itself does not
 * scroll, so [onScroll] is not called from here.
 */
fun PageContent(
    page: ContentPage, style: TextStyle, selected: Boolean, options: PageOptions, spacing: Float, onStart: () -> Unit,
    onScroll: (Float) -> Unit, onClick: () -> Unit, composer: Composer, changed: Int,
) {
    val content: @Composable () -> Unit = {
        LaunchedEffect(selected) { if (selected) onStart() }
        Column(Modifier.fillMaxSize().padding(spacing.dp), verticalArrangement = Arrangement.spacedBy(16.dp, androidx.compose.ui.Alignment.Bottom)) {
            Text(page.title.resolve(currentComposer), style = style)
            Text(page.description.resolve(currentComposer))
            Button(onClick, Modifier.fillMaxWidth()) { Text(options.buttonText.resolve(currentComposer)) }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
