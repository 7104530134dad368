package k2

typealias d_2 = androidx.media3.common.util.Consumer<androidx.media3.extractor.text.CuesWithTiming>
