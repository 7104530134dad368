package clicks

/** A remembered click: calls [onClick]. */
class ClickAction(private val kind: Int, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
