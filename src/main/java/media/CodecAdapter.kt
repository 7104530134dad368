/*
 * Declares an adapter over Android's MediaCodec types and media3's frame-rendered listener. Its
 * single-letter operations take buffer indices, timestamps, flags, crypto info, a Surface or a
 * Handler; two return nullable ByteBuffers by index, and flush and release take no arguments.
 */
package media

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import androidx.media3.decoder.CryptoInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import java.nio.ByteBuffer

/** Media codec adapter. */
interface CodecAdapter {
    fun b(params: Bundle)

    fun d(index: Int, info: CryptoInfo, time: Long, flags: Int)

    fun e(index: Int, offset: Int, size: Int, time: Long)

    fun flush()

    fun h(mode: Int)

    fun j(): MediaFormat?

    fun l(index: Int, time: Long)

    fun n(listener: MediaCodecAdapter.OnFrameRenderedListener, handler: Handler)

    fun r(info: MediaCodec.BufferInfo): Int

    fun release()

    fun w(index: Int): ByteBuffer?

    fun x(surface: Surface)

    fun z(index: Int): ByteBuffer?
}
