/*
 * Declares a transport-stream reader with two operations: one takes a ParsableByteArray; the other
 * takes a TimestampAdjuster, ExtractorOutput and TrackIdGenerator.
 */
package media

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.ts.TsPayloadReader

/** Section payload reader of a transport stream. */
interface SectionReader {
    fun a(buffer: ParsableByteArray)

    fun c(timing: TimestampAdjuster, output: ExtractorOutput, ids: TsPayloadReader.TrackIdGenerator)
}
