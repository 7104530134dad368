@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package work

import androidx.work.impl.WorkManagerImpl
import java.util.UUID

private val cancel = Class.forName("androidx.work.impl.utils.CancelWorkRunnable")
    .getDeclaredMethod("cancel", WorkManagerImpl::class.java, String::class.java).apply { isAccessible = true }

/** The step of CancelWorkRunnable.forId (kind 10 of its lambda group): cancels the work of this id. */
fun cancelByIdRunnable(@Suppress("UNUSED_PARAMETER") kind: Int, workManager: WorkManagerImpl, id: UUID) = Runnable {
    cancel.invoke(null, workManager, id.toString())
}
