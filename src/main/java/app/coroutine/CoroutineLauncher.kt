package app.coroutine

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object CoroutineLauncher {
    fun defaultJob(): Job = SupervisorJob()
}
