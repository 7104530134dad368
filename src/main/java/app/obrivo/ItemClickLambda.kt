package app.obrivo

/** A list item's click: hands [item] to [onClick]. */
class ItemClickLambda(private val onClick: Function1<Any?, Any?>, private val item: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
