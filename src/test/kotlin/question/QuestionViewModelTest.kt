/*
 * Picks an option and then goes back on a QuestionViewModel, and feeds its queued events through
 * QuestionNavigationEffect into a recording navigator. The selection state and the navigator calls
 * are checked in the order the intents were sent.
 */
package question

import design.OptionItem
import design.PlainButtonText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class QuestionViewModelTest {

    @Test
    fun pickedOptionIsMarkedAndHandedToTheNavigator() {
        val yes = OptionItem(PlainButtonText("Yes"), false)
        // No starts out selected, so the final assertion also shows that picking yes clears it.
        val no = OptionItem(PlainButtonText("No"), true)
        val viewModel = QuestionViewModel(listOf(yes, no))
        val visited = ArrayList<Any>()
        val navigator = object : QuestionNavigator {
            override fun back() {
                visited.add("back")
            }

            override fun onPicked(option: OptionItem) {
                visited.add(option)
            }
        }
        val effect = QuestionNavigationEffect(navigator, null)

        viewModel.handleIntent(QuestionAction.Pick(yes))
        viewModel.handleIntent(QuestionAction.Back)
        // Runs the view model's main-thread work, so both events are queued before they are read.
        ShadowLooper.idleMainLooper()
        runBlocking {
            // Each received event is applied once, in the order it was sent: first the pick, then
            // back.
            effect(viewModel.events.receive())
            effect(viewModel.events.receive())
        }

        assertEquals(listOf(true, false), viewModel.stateFlow.value.options.map { it.selected })
        assertEquals(listOf<Any>(yes, "back"), visited)
    }
}
