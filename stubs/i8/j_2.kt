// Stand-in for Firebase Remote Config's realtime client (com.google.firebase:firebase-config): keeps
// the listeners it is given and connects to nothing.
package i8

import android.content.Context
import com.google.firebase.FirebaseApp
import java.util.concurrent.ScheduledExecutorService

class j_2(
    val app: FirebaseApp,
    val installations: M7.e_2,
    val fetchHandler: g_2,
    val cacheClient: c_2,
    val context: Context,
    val namespace: String,
    val listeners: MutableSet<Any?>,
    val metadata: l_2,
    val executor: ScheduledExecutorService,
)
