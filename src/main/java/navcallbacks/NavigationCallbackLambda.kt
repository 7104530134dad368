package navcallbacks

import androidx.navigation.NavOptionsBuilder
import app.ui.screens.MultiActionLambda

/** The navigate options of [kind] (13–15: MultiActionLambda's, which clear the back stack). */
class NavigationCallbackLambda(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        MultiActionLambda(kind)(builder)
    }
}
