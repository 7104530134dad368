/*
 * Provides a shared CreationExtras instance that has no entries.
 */
package extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyExtras {
    /**
     * JvmField exposes it to Java as a static field.
     */
    @JvmField val instance: CreationExtras = CreationExtras.Empty
}
