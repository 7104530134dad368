package app.purchase

import androidx.compose.runtime.Composable
import progress.progressIndicator

/** The create-profile graph's start point: a progress indicator until the graph moves on. */
@Composable
fun previewPurchaseScreen() {
    progressIndicator()
}
