package app.ui.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/** The view model kept for a whole ViewModelStore (ScreenComposables.createViewModel). */
class AppViewModel : ViewModel() {
    companion object {
        val factory: ViewModelProvider.Factory = viewModelFactory { initializer { AppViewModel() } }
    }
}
