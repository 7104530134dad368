package security

import android.app.Activity
import android.content.pm.PackageManager
import java.security.MessageDigest

/**
 * Integrity check of the install: genuine only when every signing certificate's SHA-256 equals
 * [EXPECTED_CERT_SHA256]. Nothing in this tree names the genuine certificate, so it is null and
 * the check answers "not genuine" for this build; the release certificate's digest goes there.
 */
object SecurityChecker {
    private val EXPECTED_CERT_SHA256: String? = null

    @JvmStatic
    fun checkIsGenuine(activity: Activity): Boolean {
        val expected = EXPECTED_CERT_SHA256 ?: return false
        val info = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        val signers = info.signingInfo?.apkContentsSigners ?: return false
        return signers.isNotEmpty() && signers.all { signer ->
            MessageDigest.getInstance("SHA-256").digest(signer.toByteArray()).joinToString("") { "%02x".format(it) } == expected
        }
    }
}
