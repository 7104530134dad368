/*
 * Static entry for getting a view model from an owner's store with an optional factory and
 * creation extras; it forwards to ViewModelLookup, which forwards to viewmodels.ViewModels.obtain.
 */
package viewmodel

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
/** viewModel(modelClass, owner, factory, extras) in compiled form. */
object ComposeViewModels {
    @JvmStatic
    fun <VM : ViewModel> viewModel(modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): VM =
        ViewModelLookup.get(modelClass, owner, factory, extras, composer)
}
