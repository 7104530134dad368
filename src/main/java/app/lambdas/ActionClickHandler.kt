package app.lambdas

/** A remembered click of a settings-section row: sends the row's action number (10: first row, 11: second) to [actionListener]. */
class ActionClickHandler(private val kind: Int, private val actionListener: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (actionListener as (Any?) -> Any?)(kind)
    }
}
