// Stand-in for the AppsFlyer SDK's conversion listener interface (com.appsflyer:af-android-sdk).
package com.appsflyer

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(data: Map<String, Any>?)

    fun onConversionDataFail(error: String?)

    fun onAppOpenAttribution(data: Map<String, String>?)

    fun onAttributionFailure(error: String?)
}
