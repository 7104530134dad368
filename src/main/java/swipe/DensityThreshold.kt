package swipe

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** SwipeToDismissBoxDefaults.positionalThreshold (kind 2): a swipe past 56 dp settles on the far side. */
class DensityThreshold(private val density: Density, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(totalDistance: Any?): Any? = with(density) { 56.dp.toPx() }
}
