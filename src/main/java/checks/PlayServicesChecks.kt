/*
 * Static forwarders to two Play services helpers.
 */
package checks

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.common.internal.Preconditions

/** play-services-basement's Preconditions.checkNotNull and play-services-base's ApiExceptionUtil.fromStatus, in static call form. */
object PlayServicesChecks {
    /**
     * Throws on a null reference and otherwise returns it.
     */
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = Preconditions.checkNotNull(reference)

    /**
     * Returns the ApiException built from the status; it does not throw it.
     */
    @JvmStatic
    fun fromStatus(status: Status): Exception = ApiExceptionUtil.fromStatus(status)
}
