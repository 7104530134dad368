package app.update

import app.lambda.SwitchLambda
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.channels.ProducerScope

class RequestUpdateInfoLambda(private val manager: AppUpdateManager) {

    /**
     * Suspends until the scope closes. The scope is closed only by a failed request or by its
     * consumer.
     */
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val listener = InstallStateListener(scope, manager)
        val installStateFlow = InstallStateFlow(listener, ErrorHandlerLambda(scope, 19))

        // The app's own package name selects whose update info is requested, from the Play Store's update service.
        val task = manager.appUpdateInfo

        // On success, UpdateInfoListener handles the result. On failure, the exception closes the scope,
        // which ends awaitClose.
        task.addOnSuccessListener(UpdateInfoListener(scope, manager, installStateFlow))
            .addOnFailureListener { scope.close(it) }

        // Keeps the producer alive until close, then runs SwitchLambda with the manager and the
        // state flow.
        scope.awaitClose(SwitchLambda(15, manager, installStateFlow))
    }
}
