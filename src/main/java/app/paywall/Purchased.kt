package app.paywall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The paywall was left with a purchase; parcelable, as the answer travels in the asking screen's saved state. */
@Parcelize
object Purchased : PaywallResult, Parcelable
