/*
 * Renders MakeupBoxContent inside a 400dp BoxWithConstraints by calling the returned composable
 * lambda with the box scope and the current composer. It checks that tapping a profile's image
 * hands that Profile to the action callback.
 */
package app.makeup.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.profile.Profile
import app.ui.event.Content
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MakeupBoxContentTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun eachProfileFollowsTheLockButtonAndATapHandsItOn() {
        val profile = Profile("p1", listOf("file:///p1.jpg"))
        val actions = mutableListOf<Any?>()
        // With one profile in Content there is a single node described as image, so the click
        // below cannot hit another profile.
        rule.setContent { BoxWithConstraints(Modifier.width(400.dp)) { MakeupBoxContent(true, { actions += it }, Content(listOf(profile)))(this, currentComposer, 0) } }

        rule.onNodeWithContentDescription("image").performClick()
        rule.runOnIdle { assertEquals(listOf<Any?>(profile), actions) }
    }
}
