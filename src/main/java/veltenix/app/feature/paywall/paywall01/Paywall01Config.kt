package veltenix.app.feature.paywall.paywall01

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How the paywall looks: the video it plays, if any. */
@Parcelize
data class Paywall01Config(val uri: Uri?) : Parcelable
