package com.google.android.material.datepicker

import android.net.Network

/** Loudness controller of media codecs: the codecs it was given, and the platform controller, if any. */
class c_2 {
    @JvmField
    val b = HashSet<Any?>()

    @JvmField
    var d: Any? = null

    /** As a network observer (ConnectivityCallback kind 3): whether each network it heard of is online. */
    @JvmField
    val online = HashMap<Network, Boolean>()

    companion object {
        /** Records the network's change; returns whether any network is online. */
        @JvmStatic
        fun l(observer: c_2, network: Network, isOnline: Boolean): Boolean {
            observer.online[network] = isOnline
            return observer.online.containsValue(true)
        }
    }
}
