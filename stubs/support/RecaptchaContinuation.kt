// Stand-in for Firebase Auth's reCAPTCHA retry step (sign-in can't run here): a call refused for an invalid token is
// verified again with a fresh token and run once more through the fallback; any other result is passed on.
package support

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import recaptcha.TaskContinuation
import recaptchaconfig.RecaptchaConfigHolder

class RecaptchaContinuation(
    private val email: String,
    private val config: RecaptchaConfigHolder,
    private val action: RecaptchaAction,
    private val fallback: TaskContinuation
) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> {
        if (task.isSuccessful || task.exception?.message?.contains("INVALID_RECAPTCHA_TOKEN") != true) {
            return task
        }
        return config.verifyAction(email, true, action).continueWithTask(fallback)
    }
}
