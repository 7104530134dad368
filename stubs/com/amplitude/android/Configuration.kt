// Stand-in for the Amplitude client's configuration (com.amplitude:analytics-android).
package com.amplitude.android

import android.content.Context

class Configuration(val context: Context, val autocapture: Set<AutocaptureOption>)
