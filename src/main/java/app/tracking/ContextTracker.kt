package app.tracking

import android.content.Context
import app.coroutines.DispatchersProvider
import app.session.SessionProvider
import config.ConfigProvider

class ContextTracker(
    val context: Context,
    val configProvider: ConfigProvider,
    val dispatchers: DispatchersProvider,
    val sessionProvider: SessionProvider,
)
