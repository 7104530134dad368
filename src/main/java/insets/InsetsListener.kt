/*
 * Declares a single abstract method that takes a view and window insets.
 */
package insets

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** Window-insets listener. */
interface InsetsListener {
    fun o(view: View, insets: WindowInsetsCompat): WindowInsetsCompat?
}
