package F2

typealias q_2 = androidx.media3.extractor.ExtractorOutput
