package insets

import android.content.Context
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat as x0_2

object WindowInsetsProvider {
    /**
     * Reads insets from the current window metrics, which need API level 30.
     */
    fun currentWindowInsets(context: Context): x0_2 = context
        .getSystemService(WindowManager::class.java)!!
        .currentWindowMetrics
        .windowInsets
        .let { x0_2.toWindowInsetsCompat(it, null) }
}
