// Stand-in for Firebase Remote Config's realtime client (com.google.firebase:firebase-config): keeps
// the listeners it is given and connects to nothing.
package remoteconfig

import android.content.Context
import com.google.firebase.FirebaseApp
import java.util.concurrent.ScheduledExecutorService

class ConfigRealtimeHttpClient(
    val app: FirebaseApp,
    val installations: remoteconfig.FirebaseInstallationsApi,
    val fetchHandler: ConfigFetchHandler,
    val cacheClient: ConfigCacheClient,
    val context: Context,
    val namespace: String,
    val listeners: MutableSet<Any?>,
    val metadata: ConfigMetadataClient,
    val executor: ScheduledExecutorService,
)
