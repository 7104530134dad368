package snackbar

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.RecomposeScope

/** material3's FadeInFadeOutState, which is private to its file: the state itself, its members reached by reflection. */
class FadeInFadeOutState(val state: Any) {
    val current: SnackbarData? get() = read("getCurrent") as SnackbarData?

    @Suppress("UNCHECKED_CAST")
    val items: MutableList<Any> get() = read("getItems") as MutableList<Any>

    val scope: RecomposeScope? get() = read("getScope") as RecomposeScope?

    private fun read(getter: String): Any? = state.javaClass.getMethod(getter).apply { isAccessible = true }.invoke(state)
}
