package O4

typealias h_2 = com.amplitude.android.Configuration
