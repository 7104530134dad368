package c2

import androidx.compose.runtime.Composer
import ownerlocal.OwnerLocal

/** LocalViewModelStoreOwner.current in compiled form. */
object b_2 {
    @JvmStatic
    fun a(composer: Composer) = OwnerLocal.current(composer)
}
