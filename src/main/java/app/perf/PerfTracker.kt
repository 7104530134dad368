package app.perf

import app.coroutines.DispatchersProvider
import app.session.SessionProvider
import config.ConfigProvider

class PerfTracker(
    val configProvider: ConfigProvider,
    val dispatchers: DispatchersProvider,
    val sessionProvider: SessionProvider,
)
