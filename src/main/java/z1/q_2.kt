package z1

import android.view.View

/** Window-insets listener. */
interface q_2 {
    fun o(view: View, insets: x0_2): x0_2?
}
