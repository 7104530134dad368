/*
 * Shows the debug menu in its own two-route navigation graph: a remote-config list and an editor
 * for one value. Opening a key stores the editor's params in ConsentKeyStore under a new UUID and
 * navigates with that UUID in the route; the editor turns the argument back into those params. The
 * editor takes the list's RemoteConfigViewModel from the list's back-stack entry, so it edits a
 * node the list already loaded and saves through that same instance.
 */
package veltenix.app.feature.debugmenu

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.viewmodel.hiltViewModel
import com.google.common.util.concurrent.ComposeUtils
import debugconfig.EditConfigDestination
import helpers.AppHelpers
import navargs.ConsentKey
import navargs.ConsentKeyStore
import nodes.BooleanNode
import nodes.DoubleNode
import nodes.LongNode
import nodes.StringNode
import remoteconfig.ConfigNavigator
import remoteconfig.RemoteConfigViewModel
import remoteconfigstate.LoadedState
import veltenix.app.feature.debugmenu.config.edit.DebugMenuEditConfigInputParams
import java.util.UUID

/**
 * Start route, and the entry the editor looks up to share the list's view model.
 */
private const val REMOTE_CONFIG_ROUTE = "debug_menu_remote_config_screen"

/**
 * The debug menu: the remote-config screen, and the editor of the value picked there (its params stored under the
 * route's uuid); back from the list closes the activity.
 */
@Composable
fun DebugMenuScreen() {
    // The cast throws unless LocalContext is an Activity.
    val activity = LocalContext.current as Activity
    val navController = rememberNavController()
    NavHost(navController, REMOTE_CONFIG_ROUTE) {
        composable(REMOTE_CONFIG_ROUTE) {
            val navigator = remember {
                object : ConfigNavigator {
                    override fun openEditor(key: String) {
                        // A fresh UUID per open keeps each visit's stored params apart.
                        val uuid = UUID.randomUUID().toString()
                        ConsentKeyStore.put(ConsentKey(uuid), DebugMenuEditConfigInputParams(listOf(key)))
                        // The editor route must hold a {uuid} placeholder; the filled value is
                        // what the editor reads its params back by.
                        navController.navigate(EditConfigDestination.route.replace("{uuid}", uuid))
                    }

                    override fun navigateBack() = activity.finish()
                }
            }
            AppHelpers.RemoteConfigScreen(navigator, currentComposer, 0)
        }
        composable(EditConfigDestination.route) { entry ->
            val viewModel: RemoteConfigViewModel = hiltViewModel(navController.getBackStackEntry(REMOTE_CONFIG_ROUTE))
            // The uuid argument, null when absent, goes into a SavedStateHandle under "uuid", from
            // which editConfigArgs yields the editor's params.
            EditConfigScreen(ComposeUtils.editConfigArgs(SavedStateHandle(mapOf("uuid" to entry.arguments?.getString("uuid")))), viewModel) { navController.navigateUp() }
        }
    }
}

/** The edit-config screen: the leaf at the params' path in its editor; save stores the edited leaf and goes back. */
@Composable
private fun EditConfigScreen(params: DebugMenuEditConfigInputParams, viewModel: RemoteConfigViewModel, close: () -> Unit) {
    val state by viewModel.state.collectAsState()
    // Only the path's last key is used; if no node's keyOf matches it, first throws.
    val key = params.nodePath.last()
    // The cast requires a loaded state; remember reads the node once, so later state emissions do
    // not overwrite edits in progress.
    var node by remember { mutableStateOf((state as LoadedState).nodes.first { RemoteConfigViewModel.keyOf(it) == key }) }
    val onSave = {
        viewModel.onSave(node)
        close()
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(key, Modifier.weight(1f))
            AppHelpers.SaveActionButton(onSave, currentComposer, 0)
        }
        // Each editor swaps node for a copy with the new value cast to the node's type; the Long,
        // Double and String editors also get onSave.
        when (val edited = node) {
            is BooleanNode -> AppHelpers.BooleanNodeEditor(edited, { node = edited.copy(value = it as Boolean?) }, currentComposer, 0)
            is LongNode -> AppHelpers.LongNodeEditor(edited, { node = edited.copy(value = it as Long?) }, onSave, currentComposer, 0)
            is DoubleNode -> AppHelpers.DoubleNodeEditor(edited, { node = edited.copy(value = it as Double?) }, onSave, currentComposer, 0)
            is StringNode -> AppHelpers.StringNodeEditor(edited, { node = edited.copy(value = it as String?) }, onSave, currentComposer, 0)
        }
    }
}
