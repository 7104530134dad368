package app.viewmodel

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.activity.ComponentActivity
import app.di.ModuleRegistry

/**
 * The screens' hiltViewModel: a view model of the graph's key set (ModuleRegistry) comes from
 * [screenViewModelFactory] with the owner's SavedStateHandle; any other from the owner's default factory.
 */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM = viewModel(viewModelStoreOwner, key, screenViewModelFactory(LocalContext.current, VM::class.java))

fun screenViewModelFactory(context: Context, modelClass: Class<*>): ViewModelProvider.Factory? {
    var activity = context
    while (activity !is ComponentActivity) activity = (activity as ContextWrapper).baseContext
    val retained = ViewModelProvider(activity, ViewModelFactory(activity, 1))[Y8.d_2::class.java].component
    val keys = ModuleRegistry(retained.parent, retained).buildModuleMap()
    return if (keys.containsKey(modelClass)) screenViewModelFactory(context) else null
}
