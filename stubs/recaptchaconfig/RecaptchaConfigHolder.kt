// Stand-in for Firebase Auth's reCAPTCHA config holder (sign-in can't run here): the settings (a zzagt) under a lock,
// and a verification that answers with the token it was given (none when it has none); nothing is sent anywhere.
package recaptchaconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction

class RecaptchaConfigHolder(@JvmField var config: Any?, private val token: String?) {
    @JvmField val lock = Any()

    fun verifyAction(email: String, forceRefresh: Boolean, action: RecaptchaAction): Task<String?> =
        if (token != null) Tasks.forResult(token) else Tasks.forException(IllegalStateException("No reCAPTCHA token"))
}
