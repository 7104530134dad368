package i9

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object J_2 {
    fun d(): Job = SupervisorJob()
}
