/*
 * Carries out each NotificationEvent from NotificationViewModel: a permission prompt, the denied
 * dialog, the system notification settings, or closing the screen. With no permission state, the
 * view model receives a granted result at once, which completes the round trip that EnableClicked
 * starts.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package notification

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import screen.navigation.DialogNavigatorHolder
import uitext.TextResource
import veltenix.app.R

/**
 * Carries out [event]. [navigator] must be the onboarding's DialogNavigatorHolder; with no
 * [requestPermissions] (below Android 13) the permission counts as granted.
 */
fun handleNotificationEvent(
    event: NotificationEvent,
    navigator: ScreenNavigator,
    context: Context,
    requestPermissions: PermissionState?,
    viewModel: NotificationViewModel,
) {
    when (event) {
        // launchPermissionRequest returns Unit, so the elvis branch runs only when
        // requestPermissions is null.
        NotificationEvent.RequestPermission ->
            requestPermissions?.launchPermissionRequest() ?: viewModel.onAction(NotificationAction.PermissionResult(true))
        NotificationEvent.ShowDeniedDialog -> (navigator as DialogNavigatorHolder).showDialog(
            NotificationViewModel.DENIED_DIALOG_ID,
            TextResource(R.string.notifications_denied_title),
            TextResource(R.string.notifications_denied_message),
            TextResource(R.string.notifications_open_settings),
            TextResource(R.string.Gen_cancel),
            null, null, null,
        )
        // NEW_TASK is required when context is not an Activity; the package extra opens the
        // settings page for this app.
        NotificationEvent.OpenSettings -> context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        NotificationEvent.Close -> (navigator as DialogNavigatorHolder).activityNavigator.navigateBack()
    }
}
