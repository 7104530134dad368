package a2

import androidx.lifecycle.compose.LocalLifecycleOwner

object e_2 {
    @JvmField
    val a = LocalLifecycleOwner
}
