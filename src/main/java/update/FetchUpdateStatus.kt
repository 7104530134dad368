/*
 * Asks the update service whether this app version needs updating and maps the reply to
 * UpdateStatus. The call carries the account token in gRPC metadata and the short version in the
 * request. Errors thrown by checkUpdate are not caught here and reach the caller.
 */
package update

import appupdate.AppUpdateResultCode
import appupdate.UpdateStatus
import appupdate.UpdateType
import auth.AuthKeys
import io.grpc.Metadata
import updateapi.AppUpdateType
import updateapi.CheckUpdateRequest
import updateapi.InstallStatus
import updater.NavigateEffect
import util.getShortVersion

internal class FetchUpdateStatus(private val updateDeps: NavigateEffect) {

    suspend fun fetch(): UpdateStatus {
        val authMetadata = Metadata()
        // The token header is always added. When getToken() gives null, an empty string is sent
        // instead.
        authMetadata.put(AuthKeys.tokenKey, updateDeps.accountManager.tokenProvider.getToken() ?: "")
        val updateStatusResponse = updateDeps.client
            .withOption(AuthKeys.callOptionKey, true)
            .checkUpdate(
                CheckUpdateRequest.newBuilder().applyDefaults().setVersion(updateDeps.context.getShortVersion()).build(),
                authMetadata
            )

        val updateType = when (updateStatusResponse.kind) {
            // Unknown or missing kinds fall back to no update. For example, a protobuf value this
            // client does not know arrives as UNRECOGNIZED and yields NO_NEED_TO_UPDATE.
            AppUpdateType.NO_NEED_TO_UPDATE, AppUpdateType.UNSPECIFIED, AppUpdateType.UNRECOGNIZED, null -> UpdateType.NO_NEED_TO_UPDATE
            AppUpdateType.FLEXIBLE -> UpdateType.FLEXIBLE_UPDATE
            AppUpdateType.IMMEDIATE -> UpdateType.IMMEDIATE_UPDATE
        }
        val updateInstallStatus = when (updateStatusResponse.installStatus) {
            InstallStatus.OK -> AppUpdateResultCode.OK
            InstallStatus.ILLINOIS -> AppUpdateResultCode.ILLINOIS
            // Any status other than OK or ILLINOIS, including null, becomes UNSPECIFIED.
            InstallStatus.UNKNOWN_INSTALL_STATUS, InstallStatus.UNRECOGNIZED, null -> AppUpdateResultCode.UNSPECIFIED
        }
        return UpdateStatus(updateType = updateType, appUpdateResultCode = updateInstallStatus)
    }
}
