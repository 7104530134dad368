package navregistry

import androidx.navigation.NavController
import app.navigation2.NavControllerRegistry

/** The nav-graph registries by controller, as NavControllerRegistry keeps them. */
internal object NavRegistry {
    val holders get() = NavControllerRegistry.graphsByController

    fun holderFor(navController: NavController): GraphHolder? = NavControllerRegistry[navController]
}
