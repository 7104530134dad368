package core.constraints

import android.content.Context
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Holds the constraint trackers, each created with the application context.
 *
 * @property context the context passed in
 */
internal class ConstraintTrackers(context: Context, taskExecutor: TaskExecutor) {
    val context: Context = context
    /**
     * Trackers get the application context so they hold no shorter-lived one, while the context
     * property keeps the one passed.
     */
    val batteryChargingTracker = DeviceStateTracker(context.applicationContext, taskExecutor, 0)
    val batteryNotLowTracker = DeviceStateTracker(context.applicationContext, taskExecutor, 1)
    val networkStateTracker = NetworkStateTracker(context.applicationContext, taskExecutor)
    val storageNotLowTracker = DeviceStateTracker(context.applicationContext, taskExecutor, 2)
}
