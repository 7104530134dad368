/*
 * On Android 10 (API level Q) and later, requests permission. On older versions, it updates state
 * and emits a CropRequested event instead.
 */
package app.common

import android.os.Build
import app.effects.CropRequested
import app.platform.BuildVersions
import app.reshot.SwitchCase

suspend fun ReshotViewModel.reshotLegacyCheckAction() {
    if (BuildVersions.isSdkAtLeast(Build.VERSION_CODES.Q)) {
        requestPermission()
    } else {
        dispatchStateChange(SwitchCase(11))
        dispatchEvent(CropRequested(29))
    }
}
