package shape

/** Material's shape drawable: only the elevation state that its views update. */
class MaterialShapeDrawable(elevationOverlayProvider: ElevationOverlayProvider?) {
    class DrawableState(val elevationOverlayProvider: ElevationOverlayProvider?) {
        var parentAbsoluteElevation = 0f
        var z = 0f
    }

    val drawableState = DrawableState(elevationOverlayProvider)
    var elevation = 0f

    /** The drawable's z is its own elevation over the summed elevation of its parents. */
    fun updateZ() {
        drawableState.z = drawableState.parentAbsoluteElevation + elevation
    }
}
