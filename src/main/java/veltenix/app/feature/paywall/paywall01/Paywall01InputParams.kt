package veltenix.app.feature.paywall.paywall01

import android.os.Parcelable
import app.analytics.models.SubScreenSource
import kotlinx.parcelize.Parcelize
import params.InputParams

/** The paywall's navigation arguments: its look, what opened it, and what the opener hands through it. */
@Parcelize
data class Paywall01InputParams(
    val paywallConfig: Paywall01Config,
    val screenSource: SubScreenSource,
    val extra: Parcelable?,
) : InputParams
