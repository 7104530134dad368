package z1

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** Window-insets listener. */
interface q_2 {
    fun o(view: View, insets: WindowInsetsCompat): WindowInsetsCompat?
}
