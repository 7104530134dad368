package imageblur

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * The blur for Android versions without render effects: the bitmap itself is blurred, [radius] dp wide,
 * by three passes of a box blur across and down.
 */
class BlurTransformation(private val radius: Float, context: Context) : Transformation {
    private val radiusPx = (radius * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)

    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = input.width
        val height = input.height
        val pixels = IntArray(width * height)
        input.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        repeat(3) {
            boxBlur(pixels, buffer, width, height, 1, width)
            boxBlur(buffer, pixels, height, width, width, 1)
        }
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        return output
    }

    /** Averages each line of [source] over 2 × radius + 1 pixels into [target]; [step] walks a line, [lineStep] goes to the next. */
    private fun boxBlur(source: IntArray, target: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        val window = 2 * radiusPx + 1
        for (line in 0 until lines) {
            val start = line * lineStep
            var a = 0; var r = 0; var g = 0; var b = 0
            for (i in -radiusPx..radiusPx) {
                val p = source[start + i.coerceIn(0, length - 1) * step]
                a += p ushr 24; r += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
            }
            for (i in 0 until length) {
                target[start + i * step] = ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                val out = source[start + (i - radiusPx).coerceIn(0, length - 1) * step]
                val inp = source[start + (i + radiusPx + 1).coerceIn(0, length - 1) * step]
                a += (inp ushr 24) - (out ushr 24)
                r += ((inp shr 16) and 0xff) - ((out shr 16) and 0xff)
                g += ((inp shr 8) and 0xff) - ((out shr 8) and 0xff)
                b += (inp and 0xff) - (out and 0xff)
            }
        }
    }
}
