package destinations

import app.core.navigation.CoreUiStartDestination
import com.ramcosta.composedestinations.spec.Direction

/** Where the get-started screen goes once it is passed: the app's start point, which moves on to the step the flags name. */
object SupportTarget : Direction {
    override val route: String = CoreUiStartDestination.route
}
