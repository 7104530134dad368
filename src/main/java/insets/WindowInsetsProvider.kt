/*
 * Reads the insets from the WindowManager's current window metrics, which need API 30 or later,
 * and wraps them as WindowInsetsCompat without a view.
 */
package insets

import android.content.Context
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat

object WindowInsetsProvider {
    fun currentWindowInsets(context: Context): WindowInsetsCompat = context
        .getSystemService(WindowManager::class.java)!!
        .currentWindowMetrics
        .windowInsets
        .let { WindowInsetsCompat.toWindowInsetsCompat(it, null) }
}
