package k2

typealias o_2 = androidx.media3.common.util.ParsableByteArray
