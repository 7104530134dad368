package extras

import androidx.lifecycle.viewmodel.CreationExtras

object DefaultExtras {
    @JvmField val empty: CreationExtras = CreationExtras.Empty
}
