/*
 * Adapts navigation's navArgument to a builder typed Any?, which receives the NavArgumentBuilder.
 */
package navarguments

import androidx.navigation.NamedNavArgument

fun navArgument(name: String, builder: (Any?) -> Any?): NamedNavArgument =
    androidx.navigation.navArgument(name) { builder(this) }
