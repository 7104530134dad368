package l3

typealias E_2 = androidx.media3.extractor.ts.TsExtractor
