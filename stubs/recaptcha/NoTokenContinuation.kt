// Stand-in for Firebase Auth's no-token follow-up step (sign-in can't run here): a call refused for a missing
// reCAPTCHA token is verified through the auth's config holder and run again through the fallback (d); any other
// result is passed on.
package recaptcha

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

class NoTokenContinuation : Continuation<Any?, Task<Any?>> {
    @JvmField var email: String? = null
    @JvmField var action: RecaptchaAction? = null
    @JvmField var auth: FirebaseAuth? = null
    @JvmField var fallback: TaskContinuation? = null

    override fun then(task: Task<Any?>): Task<Any?> {
        if (task.isSuccessful || task.exception?.message?.contains("MISSING_RECAPTCHA_TOKEN") != true) {
            return task
        }
        val config = auth!!.recaptchaConfig ?: return task
        return config.verifyAction(email!!, true, action!!).continueWithTask(fallback!!)
    }
}
