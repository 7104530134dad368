package T

import androidx.compose.runtime.Composer

/** What rememberedValue gives for a slot that holds nothing yet. */
object k_2 {
    @JvmField
    val a: Any? = Composer.Empty
}
