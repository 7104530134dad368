/*
 * Checks that DensityWithConverter routes sp sizes through the non-linear converter for scale 2 in
 * both directions: 8, 30 and 100 sp become 16, 38 and 100 px.
 */
package ui.density

import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DensityWithConverterTest {

    @Test
    fun converterScalesFontSizes() {
        val converter = FontScaleConverterFactory.forScale(2f)!!
        val density = DensityWithConverter(2f, 2f, converter)
        // Large sizes grow less than small ones under non-linear font scaling.
        assertEquals(16f, density.toPx(8.sp))
        assertEquals(38f, density.toPx(30.sp))
        assertEquals(100f, density.toPx(100.sp))
        assertEquals(100.sp, density.toSp(100f))
        // em has no pixel size without a font size, so Compose's toPx rejects it with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { density.toPx(2.em) }
    }
}
