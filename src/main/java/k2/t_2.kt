package k2

typealias t_2 = androidx.media3.common.util.TimestampAdjuster
