// Stand-in for Firebase Auth's reCAPTCHA follow-up step (sign-in can't run here): runs the owner's call with the
// token the previous task gave (kind 6), or passes its failure on.
package recaptcha

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import helpers.AppHelpers

class TaskContinuation(private val kind: Int, private val flag: Boolean) : Continuation<String?, Task<Any?>> {
    @JvmField var owner: AppHelpers? = null

    override fun then(task: Task<String?>): Task<Any?> =
        if (task.isSuccessful) owner!!.runWithToken(task.result) else Tasks.forException(task.exception!!)
}
