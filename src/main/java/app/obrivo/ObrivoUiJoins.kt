package app.obrivo

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import android.graphics.RectF
import app.model.Face

fun Composer.isSkipping(): Boolean = skipping

/** maxWidth in dp. */
fun BoxWithConstraintsScope.width(): Float = maxWidth.value

/** maxHeight in dp. */
fun BoxWithConstraintsScope.height(): Float = maxHeight.value

/** The face's bounds, as fractions of the photo. */
val Face.bounds: RectF get() = rect
