package app.navigation

import androidx.navigation.NavType

/** The nav type of a Boolean argument. */
object BooleanNavType {
    val navType: NavType<Boolean> = NavType.BoolType
}
