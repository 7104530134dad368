package F2

typealias J_2 = androidx.media3.common.util.ParsableBitArray
