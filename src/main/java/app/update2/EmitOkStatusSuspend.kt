/*
 * Emits a single InstallStatus to the collecting flow, pairing InstallIdle with the OK result
 * code.
 */
package app.update2

import app.updateresult.AppUpdateResultCode
import app.updatestatus.InstallIdle
import app.updatestatus.InstallStatus
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<InstallStatus>.emitOkStatusSuspend() {
    emit(InstallStatus(InstallIdle, AppUpdateResultCode.OK))
}
