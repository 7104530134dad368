package launcher

import androidx.activity.result.ActivityResultLauncher

/** Asks the system for [permission] through [launcher]. */
class ActivityLauncher(private val launcher: ActivityResultLauncher<String>, private val permission: String) {
    fun launch() = launcher.launch(permission)
}
