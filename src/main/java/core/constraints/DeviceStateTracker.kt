/*
 * Picks one of WorkManager's boolean constraint trackers by an integer kind and passes the context
 * and task executor to it unchanged. Each call builds a new tracker, and the caller reads it
 * through the ConstraintTracker<Boolean> type.
 */
package core.constraints

import android.content.Context
import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.StorageNotLowTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Kind 0: battery charging; 1: battery not low; any other: storage not low.
 */
fun DeviceStateTracker(context: Context, taskExecutor: TaskExecutor, kind: Int): ConstraintTracker<Boolean> =
    when (kind) {
        0 -> BatteryChargingTracker(context, taskExecutor)
        1 -> BatteryNotLowTracker(context, taskExecutor)
        else -> StorageNotLowTracker(context, taskExecutor)
    }
