package content

/** Holds a screen's [content]. */
interface ContentHolder {
    val content: Any?
}
