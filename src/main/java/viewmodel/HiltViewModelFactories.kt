package viewmodel

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import factories.Factories

/** Hilt's view-model factory for [owner], in compiled form. */
object HiltViewModelFactories {
    @JvmStatic
    fun create(owner: ViewModelStoreOwner, composer: Composer) = Factories.create(owner, composer)
}
