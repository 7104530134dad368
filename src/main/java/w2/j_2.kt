package w2

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import java.nio.ByteBuffer

/** Media codec adapter. */
interface j_2 {
    fun b(params: Bundle)

    fun d(index: Int, info: q2.b_2, time: Long, flags: Int)

    fun e(index: Int, offset: Int, size: Int, time: Long)

    fun flush()

    fun h(mode: Int)

    fun j(): MediaFormat?

    fun l(index: Int, time: Long)

    fun n(listener: D2.c_2, handler: Handler)

    fun r(info: MediaCodec.BufferInfo): Int

    fun release()

    fun w(index: Int): ByteBuffer?

    fun x(surface: Surface)

    fun z(index: Int): ByteBuffer?
}
