package analytics

typealias UserResponse = com.amplitude.android.AutocaptureOption
