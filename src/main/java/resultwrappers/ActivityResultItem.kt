package resultwrappers

import android.app.Activity
import androidx.activity.result.ActivityResult

/** An activity result together with the activity that received it. */
data class ActivityResultItem(val result: ActivityResult, val activity: Activity)
