package app.paywall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The paywall was left with a purchase. */
@Parcelize
data object Purchased : PaywallResult, Parcelable
