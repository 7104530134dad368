package icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import beautyui.IconView

/** The icons' composable singletons: [icon] draws an [IconModel] with its modifier. */
object AppIcons {
    private val draw: @Composable (IconModel, Modifier) -> Unit = { model, modifier -> IconView(model, modifier) }

    @JvmField
    val icon: ComposableLambda = composableLambdaInstance(-1139385374, false, draw)
}
