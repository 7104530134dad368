package destinations

import com.ramcosta.composedestinations.spec.Direction

/** The direction to the support screen. */
object SupportTarget : Direction {
    override val route: String = "support"
}
