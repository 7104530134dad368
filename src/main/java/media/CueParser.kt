package media

import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.SubtitleParser

/** Subtitle parser: parses a byte range into cues handed to the consumer. */
interface CueParser {
    fun g(data: ByteArray, offset: Int, length: Int, options: SubtitleParser.OutputOptions, consumer: Consumer<androidx.media3.extractor.text.CuesWithTiming>)

    fun k()

    fun m(): Int
}
