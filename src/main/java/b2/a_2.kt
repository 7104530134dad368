package b2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val c: CreationExtras = CreationExtras.Empty
}
