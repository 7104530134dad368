package l3

typealias G_2 = androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
