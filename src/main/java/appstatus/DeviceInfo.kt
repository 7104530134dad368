/*
 * Wraps an Android Context; AppStatusManager takes one as a constructor dependency.
 */
package appstatus

import android.content.Context

class DeviceInfo(val context: Context)
