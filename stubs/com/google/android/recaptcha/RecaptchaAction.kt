package com.google.android.recaptcha

/** Stand-in for reCAPTCHA Enterprise's RecaptchaAction (served only from Google's Maven): the action's name. */
data class RecaptchaAction(val action: String)
