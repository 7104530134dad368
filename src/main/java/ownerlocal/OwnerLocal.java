/*
 * Forwards to owners.OwnerLocals.current, returning the ViewModelStoreOwner provided to the
 * calling composition.
 */
package ownerlocal;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerLocal {
    public static ViewModelStoreOwner current(Composer composer) {
        return owners.OwnerLocals.current(composer);
    }
}
