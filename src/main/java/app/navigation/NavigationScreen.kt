package app.navigation

import androidx.navigation.NavOptionsBuilder

/** The screen a navigation goes to; passed as the navigate options, it keeps the defaults. */
enum class NavigationScreen : (NavOptionsBuilder) -> Unit {
    CREATE_PROFILE,
    AGE,
    MAKEUP;

    override fun invoke(builder: NavOptionsBuilder) {
    }
}
