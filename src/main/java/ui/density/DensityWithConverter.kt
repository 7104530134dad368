/*
 * Converts text units to and from pixel values by delegating to a FontScaleConverter.
 */
package ui.density

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import ui.textunit.pack

/**
 * Density with [converter].
 */
data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter
) : DensityScope {
    override fun toPx(sp: TextUnit): Float {
        // Only units whose type equals this constant are converted; any other type throws
        // IllegalStateException from error().
        return if (sp.type == TextUnitType(4294967296L)) {
            converter.convertSpToDp(sp.value)
        } else {
            error("Only Sp can convert to Px")
        }
    }

    override fun toSp(px: Float): TextUnit {
        // Results are packed with the same type value that toPx accepts.
        return pack(converter.convertDpToSp(px), 4294967296L)
    }
}
