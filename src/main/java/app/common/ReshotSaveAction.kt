/*
 * Dispatches a state change, then saves all reshots on Android 10 and later, or emits
 * CropRequested on older versions.
 */
package app.common

import android.os.Build
import androidx.lifecycle.viewModelScope
import app.effects.CropRequested
import app.platform.BuildVersions
import app.reshot.SwitchCase
import kotlinx.coroutines.launch

suspend fun ReshotViewModel.reshotSaveAction() {
    dispatchStateChange(SwitchCase(10))
    if (BuildVersions.isSdkAtLeast(Build.VERSION_CODES.Q)) {
        // Launching in viewModelScope lets this function return before saving finishes.
        viewModelScope.launch {
            saveAllReshots(this)
        }
    } else {
        dispatchEvent(CropRequested(29))
    }
}
