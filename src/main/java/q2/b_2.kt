package q2

typealias b_2 = androidx.media3.decoder.CryptoInfo
