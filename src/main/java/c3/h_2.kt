package c3

typealias h_2 = androidx.media3.extractor.text.SubtitleParser.OutputOptions
