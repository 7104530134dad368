package O4

typealias e_2 = com.amplitude.android.Amplitude
