package common

object StringBuilders {
    /** Appends [value], then [suffix], and returns the whole text. */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
