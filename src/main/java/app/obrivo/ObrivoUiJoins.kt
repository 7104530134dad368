package app.obrivo

import android.graphics.RectF
import app.model.Face

/** The face's bounds, as fractions of the photo. */
val Face.bounds: RectF get() = rect
