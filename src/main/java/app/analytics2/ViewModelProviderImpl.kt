package app.analytics2

import com.amplitude.android.Amplitude

/** The analytics client's network listener (ConnectivityCallback kind 1): the client told of network changes, once attached. */
class ViewModelProviderImpl {
    var stateListener: StateListener? = null

    class StateListener(val client: Amplitude)
}
