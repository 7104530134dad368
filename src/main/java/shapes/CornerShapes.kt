package shapes

object CornerShapes {
    @JvmStatic
    fun rounded(radius: Float): RoundedShape = Shapes.rounded(radius)
}
