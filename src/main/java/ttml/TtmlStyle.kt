package ttml

/** media3's TTML style, package-private there: this holds one and chains through it by reflection. */
class TtmlStyle {
    val style: Any = constructor.newInstance()

    fun chain(ancestor: TtmlStyle?): TtmlStyle {
        chain.invoke(style, ancestor?.style)
        return this
    }

    private companion object {
        val type: Class<*> = Class.forName("androidx.media3.extractor.text.ttml.TtmlStyle")
        val constructor = type.getDeclaredConstructor().apply { isAccessible = true }
        val chain = type.getDeclaredMethod("chain", type).apply { isAccessible = true }
    }
}
