// Stand-in for the Amplitude client's autocapture options (com.amplitude:analytics-android); the
// app asks for none.
package com.amplitude.android

enum class AutocaptureOption
