/*
 * A single callable that dispatches on kind to many small, unrelated lambdas. These cover
 * navigation options, Json configuration, SettingsState and StateBuilder reducers, and Int
 * negation. Each branch casts p1 to the type it expects, so pairing a kind with the wrong argument
 * throws ClassCastException. Branches that configure a builder mutate it and return Unit. Reducer
 * branches return the value produced by copy. Any kind outside 0 to 28 falls through to the
 * StateBuilder branch.
 */
package app.ui.screens

import android.content.Intent
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import cards.CardSlot
import app.navigation2.NavGraphs
import dialogs.Section
import dialogs.StateBuilder
import app.ui.event.ErrorState
import app.ui.event.LoadingState
import app.ui.event.SettingsState
import app.ui.state.UiState
import kotlinx.serialization.json.JsonBuilder
import uitext.TextResource as Text

class MultiActionLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Kinds 27 and 28 negate an Int, so 5 becomes -5. Int.MIN_VALUE overflows and stays
            // Int.MIN_VALUE.
            28 -> {
                val num = p1 as Int
                return -num
            }
            27 -> {
                val num = p1 as Int
                return -num
            }
            26 -> {
                // Kinds 16 to 22, 24 and 26 only mark an existing popUpTo as inclusive, so the
                // target destination is popped as well.
                val opts = p1 as PopUpToBuilder
                opts.inclusive = true
                return Unit
            }
            // The NavOptionsBuilder kinds pop back to a fixed destination and remove it as well;
            // kinds 13 to 15 all target the root graph.
            25 -> {
                val nav = p1 as NavOptionsBuilder
                nav.popUpTo(NavGraphs.root.route) { inclusive = true }
                return Unit
            }
            24 -> {
                val opts = p1 as PopUpToBuilder
                opts.inclusive = true
                return Unit
            }
            23 -> {
                val nav = p1 as NavOptionsBuilder
                nav.popUpTo(NavGraphs.root.route) { inclusive = true }
                return Unit
            }
            22 -> {
                val opts = p1 as PopUpToBuilder
                opts.inclusive = true
                return Unit
            }
            21 -> {
                val opts = p1 as PopUpToBuilder
                opts.inclusive = true
                return Unit
            }
            20 -> {
                val opts = p1 as PopUpToBuilder
                opts.inclusive = true
                return Unit
            }
            19 -> {
                val opts = p1 as PopUpToBuilder
                opts.inclusive = true
                return Unit
            }
            18 -> {
                val opts = p1 as PopUpToBuilder
                opts.inclusive = true
                return Unit
            }
            17 -> {
                val opts = p1 as PopUpToBuilder
                opts.inclusive = true
                return Unit
            }
            16 -> {
                val opts = p1 as PopUpToBuilder
                opts.inclusive = true
                return Unit
            }
            15 -> {
                val nav = p1 as NavOptionsBuilder
                nav.popUpTo(NavGraphs.root.route) { inclusive = true }
                return Unit
            }
            14 -> {
                val nav2 = p1 as NavOptionsBuilder
                nav2.popUpTo(NavGraphs.root.route) { inclusive = true }
                return Unit
            }
            13 -> {
                val nav3 = p1 as NavOptionsBuilder
                nav3.popUpTo(NavGraphs.root.route) { inclusive = true }
                return Unit
            }
            12 -> {
                // Kind 12 skips unknown keys when decoding and accepts relaxed syntax such as
                // unquoted strings. It also leaves properties that equal their defaults out of the
                // encoded output.
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.encodeDefaults = false
                return Unit
            }
            11 -> {
                // This returns the runtime class of the state rather than the declared UiState
                // type, so subclasses can be told apart.
                val state = p1 as UiState
                return state::class.java
            }
            10 -> {
                val intent = p1 as Intent
                return Unit
            }
            9 -> {
                val intent = p1 as Intent
                return Unit
            }
            8 -> {
                // Kinds 7 and 8 declare a navigation argument of Boolean type.
                val state = p1 as NavArgumentBuilder
                state.type = NavType.BoolType
                return Unit
            }
            7 -> {
                val state = p1 as NavArgumentBuilder
                state.type = NavType.BoolType
                return Unit
            }
            // Kinds 1 to 6 change one SettingsState field each through copy. Kinds 3 and 4 both
            // hide the dialog.
            6 -> {
                val state = p1 as SettingsState
                return state.copy(profilesSection = LoadingState)
            }
            5 -> {
                val state = p1 as SettingsState
                return state.copy(profilesSection = ErrorState)
            }
            4 -> {
                val state = p1 as SettingsState
                return state.copy(isDialogVisible = false)
            }
            3 -> {
                val state = p1 as SettingsState
                return state.copy(isDialogVisible = false)
            }
            2 -> {
                val state = p1 as SettingsState
                return state.copy(isDialogVisible = true)
            }
            1 -> {
                val state = p1 as SettingsState
                return state.copy(shouldShowProgress = true)
            }
            0 -> {
                // Kind 0 returns the slot as it is, after the cast.
                val slot = p1 as CardSlot
                return slot
            }
            else -> {
                // Any unlisted kind expects a StateBuilder and replaces its section with one built
                // from four text resources.
                val state = p1 as StateBuilder
                return state.copy(
                    section = Section(Text(2131821089), Text(2131820597), Text(2131820821), Text(2131821088))
                )
            }
        }
    }
}
