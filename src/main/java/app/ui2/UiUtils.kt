/*
 * Holds three composables: a paged results view with compare, close and save controls, a
 * pill-shaped search bar face, and a centred loading indicator that is called with an explicit
 * Composer. The pager reports each settled page through a snapshotFlow inside a LaunchedEffect.
 * The compare button's interaction source alone decides whether the original photo is shown, so no
 * other state is kept. Java sees these functions under the class name UiUtils.
 */
@file:JvmName("UiUtils")

package app.ui2

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import media.DownloadStatus
import veltenix.app.R

/**
 * The results, one page each from page [initialPage], scaled by [scale]; holding the compare button shows the original
 * photo [originalUri] instead. The save button shows [downloadStatus] and calls [onSave] while [saveEnabled], the close
 * button calls [onClose], and each page the pager settles on goes to [onPageSelected].
 */
@Composable
fun showResultsPager(
    items: List<*>,
    originalUri: Uri,
    scale: Float,
    initialPage: Int,
    downloadStatus: DownloadStatus,
    saveEnabled: Boolean,
    onSave: () -> Unit,
    onClose: () -> Unit,
    onPageSelected: (Any?) -> Unit,
    modifier: Modifier
) {
    // The page count is read through a lambda, so a change in the size of items is picked up.
    // initialPage is used only when the saveable state is first created.
    val pagerState = rememberPagerState(initialPage) { items.size }
    // settledPage changes only when a swipe or animation comes to rest, and snapshotFlow drops
    // repeats, so onPageSelected gets each settled page once, starting with initialPage. Because
    // the effect is keyed on pagerState, the collector keeps the onPageSelected from the
    // composition that launched it.
    LaunchedEffect(pagerState) { snapshotFlow { pagerState.settledPage }.collect { onPageSelected(it) } }
    val compareInteraction = remember { MutableInteractionSource() }
    // showOriginal is true exactly while the compare button is held, and during that time every
    // page shows originalUri.
    val showOriginal by compareInteraction.collectIsPressedAsState()
    Box(modifier) {
        // Each page draws the item at its index, scaled about its centre. For example, a scale of
        // 2 doubles the drawn width and height without changing the layout size. A page's
        // description counts from one, so page 0 reads "result 1".
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            AsyncImage(
                model = if (showOriginal) originalUri else items[page],
                contentDescription = "result ${page + 1}",
                modifier = Modifier.fillMaxSize().graphicsLayer(scaleX = scale, scaleY = scale)
            )
        }
        // The click handler is empty because compare works on press, not click; passing
        // compareInteraction here is what feeds showOriginal.
        IconButton(onClick = {}, Modifier.align(Alignment.TopStart), interactionSource = compareInteraction) {
            Icon(painterResource(R.drawable.ic_compare), stringResource(R.string.results_compare))
        }
        IconButton(onClose, Modifier.align(Alignment.TopEnd)) {
            Icon(painterResource(R.drawable.ic_close), stringResource(R.string.results_close))
        }
        // enabled depends on saveEnabled alone, so the download status does not by itself block
        // the button.
        Button(onSave, Modifier.align(Alignment.BottomCenter).padding(16.dp), enabled = saveEnabled) {
            // Only IN_PROGRESS swaps the label for a 20 dp spinner; any other status shows the
            // save text.
            if (downloadStatus == DownloadStatus.IN_PROGRESS) {
                CircularProgressIndicator(Modifier.size(20.dp))
            } else {
                Text(stringResource(R.string.results_save))
            }
        }
    }
}

/** A search bar's face: the hint [hintRes] between the icons [leadingIconRes] and [trailingIconRes], on [color]. */
@Composable
@JvmName("SearchBar")
fun SearchBar(hintRes: Int, leadingIconRes: Int, trailingIconRes: Int, color: Color, modifier: Modifier) {
    // RoundedCornerShape(50) means 50 percent, which gives fully round ends. The background is
    // applied before the 12 dp padding, so the colour also fills the padded area.
    Row(modifier.background(color, RoundedCornerShape(50)).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(leadingIconRes), null)
        // weight(1f) gives the hint all the width left after both icons, which pushes the trailing
        // icon to the end.
        Text(stringResource(hintRes), Modifier.weight(1f).padding(horizontal = 8.dp))
        Icon(painterResource(trailingIconRes), null)
    }
}

/** A progress indicator in the middle of [modifier], called in compiled form. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun showLoadingOverlay(modifier: Modifier, composer: Composer, changed: Int) {
    // The composable lambda is invoked as a function of Composer and Int, with changed set to 0,
    // so it runs on the caller's composer; the incoming changed value is not passed on.
    val content: @Composable () -> Unit = {
        Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
