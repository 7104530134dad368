package question

/** Going back from the question screen. */
class QuestionDisposeAction(private val viewModel: QuestionViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.handleIntent(QuestionAction.Back)
}
