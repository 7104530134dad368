@file:JvmName("BeautyScreens")

package beautyui

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import filters.FiltersNavigator
import filters.FiltersViewModel
import icons.IconModel

/** The icon's drawable. */
@Composable
fun IconView(model: IconModel, modifier: Modifier) {
    Image(painterResource(model.iconRes), contentDescription = null, modifier = modifier)
}

/** A placeholder naming the screen: the filters feature is not in the first commit. */
@Composable
fun FiltersScreen(viewModel: FiltersViewModel, navigator: FiltersNavigator) = Text("filters_screen")
