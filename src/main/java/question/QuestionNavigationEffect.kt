package question

/** The question screen's event handler, as the suspend block its collector calls. */
@Suppress("UNUSED_PARAMETER")
fun QuestionNavigationEffect(navigator: QuestionNavigator, continuation: Any?): suspend (Any?) -> Unit = { event ->
    when (event) {
        QuestionEvent.Back -> navigator.back()
        is QuestionEvent.Picked -> navigator.onPicked(event.option)
    }
}
