package start

/** The start screen's system back: the same as its close icon. */
class BackAction(private val viewModel: StartViewModel, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (viewModel as app.base2.BaseViewModel<*, StartAction>).handleIntent(StartAction.Close)
}
