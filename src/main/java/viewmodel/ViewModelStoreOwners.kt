/*
 * Reads the current view-model store owner from the composition through OwnerLocal.
 */
package viewmodel

import androidx.compose.runtime.Composer
import ownerlocal.OwnerLocal

/** LocalViewModelStoreOwner.current in compiled form. */
object ViewModelStoreOwners {
    @JvmStatic
    fun current(composer: Composer) = OwnerLocal.current(composer)
}
