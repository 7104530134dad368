package callbacks

/** The double editor's text handler (kind 24): the typed number, or null for an empty text; other text is ignored. */
class ValueChangeCallback(private val kind: Int, private val listener: (Any?) -> Unit) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val text = input as String
        if (text.isEmpty()) {
            listener(null)
        } else {
            text.toDoubleOrNull()?.let(listener)
        }
        return Unit
    }
}
