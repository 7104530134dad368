package core.constraints

import android.net.ConnectivityManager
import androidx.work.Logger

object NetworkStateMapper {
    val defaultFlag: String = Logger.tagWithPrefix("NetworkStateTracker")

    fun activeState(connectivityManager: ConnectivityManager): NetworkState = getActiveNetworkState(connectivityManager)
}
