// Stand-in for the Amplitude client's database storage (com.amplitude:analytics-android).
package com.amplitude.android.storage

class DatabaseStorage
