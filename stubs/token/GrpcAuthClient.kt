// Stand-in for the backend's auth client over gRPC (its server can't be reached here): it keeps what it is given.
package token

import app.coroutines.CoroutineScopeProvider
import app.coroutines.DispatchersProvider
import app.network.InternetChecker
import app.storage.UserPrefs
import io.grpc.ManagedChannel
import settings.SettingsSource

class GrpcAuthClient(
    val internetChecker: InternetChecker,
    val channel: ManagedChannel,
    val coroutineScopeProvider: CoroutineScopeProvider,
    val userPrefs: UserPrefs,
    val settingsSource: SettingsSource,
    val dispatchers: DispatchersProvider,
) : AccountAuthSource
