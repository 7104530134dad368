package destinations

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

fun NavArgumentBuilder.setType(type: NavType<*>) {
    this.type = type
}

/** The builder itself: nullable and the default value are set on it. */
val NavArgumentBuilder.argument: NavArgumentBuilder get() = this
