// Stand-in for the AppsFlyer attribution SDK (com.appsflyer:af-android-sdk): it sends nothing and
// keeps in memory what it is given, the events it is asked to log among them.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {
    var devKey: String? = null
    var conversionListener: AppsFlyerConversionListener? = null
    var customerUserId: String? = null
    var started = false
    val loggedEvents = mutableListOf<Pair<String, Map<String, Any>>>()

    fun setDebugLog(enabled: Boolean) {}

    fun init(key: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        devKey = key
        conversionListener = listener
        return this
    }

    fun setAppInviteOneLink(oneLinkId: String) {}

    fun waitForCustomerUserId(wait: Boolean) {}

    fun start(context: Context) {
        started = true
    }

    fun setCustomerIdAndLogSession(id: String, context: Context) {
        customerUserId = id
    }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
        loggedEvents.add(eventName to eventValues.orEmpty())
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
