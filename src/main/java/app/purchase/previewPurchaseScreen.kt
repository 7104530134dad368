package app.purchase

import androidx.compose.runtime.Composable

/** The create-profile graph's start point: the purchase intro screen. */
@Composable
fun previewPurchaseScreen() {
    PurchaseScreen()
}
