package app.update

import android.util.Log
import app.channels.ChannelScope
import app.lambda.SwitchLambda
import app.storage.Preference
import app.update.install.AppUpdateManager
import app.update.install.PlayCoreLogger
import app.update.install.PlayCoreUpdater
import app.update.install.UpdateServiceTask
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallException

class RequestUpdateInfoLambda(private val manager: AppUpdateManager) {

    /**
     * Suspends until the scope closes. The scope is closed only by a failed request or by its
     * consumer.
     */
    suspend operator fun invoke(scope: ChannelScope) {
        val listener = InstallStateListener(scope, manager)
        val installStateFlow = InstallStateFlow(listener, ErrorHandlerLambda(scope, 19))

        // The app's own package name selects whose update info is requested.
        val packageName = manager.context.packageName
        val updater = manager.updater
        val connection = updater.connection
        val task: Task<Any?>
        if (connection == null) {
            // No service connection: the request fails with error code -9
            if (Log.isLoggable("PlayCore", 6)) {
                PlayCoreLogger.log(PlayCoreUpdater.logger.tag, "onError(%d)", arrayOf<Any?>(-9))
            }
            task = Tasks.forException(InstallException(-9))
        } else {
            PlayCoreUpdater.logger.info("requestUpdateInfo(%s)", packageName)
            val source = TaskCompletionSource<Any?>()
            // The request task is wrapped in a second task and posted on the connection's handler.
            // Both complete through the same TaskCompletionSource.
            val request = UpdateServiceTask(updater, source, packageName, source)
            connection.handler().post(UpdateServiceTask(connection, source, source, request, 2))
            task = source.task
        }

        // On success, Preference handles the result. On failure, the exception closes the scope,
        // which ends awaitClose.
        task.addOnSuccessListener(Preference(scope, manager, installStateFlow, 9))
            .addOnFailureListener { scope.close(it) }

        // Keeps the producer alive until close, then runs SwitchLambda with the manager and the
        // state flow.
        scope.awaitClose(SwitchLambda(15, manager, installStateFlow))
    }
}
