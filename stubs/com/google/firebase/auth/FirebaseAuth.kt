// Stand-in for Firebase Auth's FirebaseAuth (sign-in can't run here): only its reCAPTCHA config holder (recaptchaConfig), which it
// is given.
package com.google.firebase.auth

import recaptchaconfig.RecaptchaConfigHolder

class FirebaseAuth(@JvmField var recaptchaConfig: RecaptchaConfigHolder?)
