package navigation

import androidx.navigation.NavOptionsBuilder
import screen.navigation.NoOpBlock

/** Navigation options for a plain forward navigation: none. */
object NavOptionLambdas {
    val defaultOptions: NavOptionsBuilder.() -> Unit = NoOpBlock
}
