package U4

typealias e_2 = com.amplitude.android.storage.DatabaseStorage
