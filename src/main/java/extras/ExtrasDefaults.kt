package extras

import androidx.lifecycle.viewmodel.CreationExtras

object ExtrasDefaults {
    @JvmField val EMPTY: CreationExtras = CreationExtras.Empty
}
