package app.makeup.ui

// Gives every profile item the same (null) content type.
object NullResultLambda : Function1<Any?, Any?> {
    /**
     * The argument is ignored, so the result is null even for non-null input.
     */
    override fun invoke(value: Any?): Any? = null
}
