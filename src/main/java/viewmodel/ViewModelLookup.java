/*
 * Forwards view-model requests unchanged to viewmodels.ViewModels.obtain, the middle hop between
 * ComposeViewModels and Compose's viewModel call, keeping every argument and its order.
 */
package viewmodel;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelLookup {
    public static <VM extends ViewModel> VM get(Class<VM> modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        return viewmodels.ViewModels.obtain(modelClass, owner, factory, extras, composer);
    }
}
