package D2

typealias c_2 = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.OnFrameRenderedListener
