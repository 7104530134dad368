package app.obrivo

import android.graphics.RectF
import android.net.Uri
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.model.Face
import app.obrivo.state.FacesState
import app.obrivo.state.ItemState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObrivoContentTest {
    @get:Rule
    val rule = createComposeRule()

    private val faces = listOf(ItemState(Face(RectF(0f, 0f, .5f, .5f)), true), ItemState(Face(RectF(.5f, .5f, 1f, 1f)), false))

    @Test
    fun theFacesShowWhichIsPickedAndATapHandsTheFaceOn() {
        val clicked = mutableListOf<Any?>()
        val content = ItemContentLambda(faces, 0) { clicked.add(it) }
        rule.setContent { LazyRow { items(faces.size) { content(this, it, currentComposer, 0) } } }

        val items = rule.onAllNodes(isSelectable())
        items[0].assertIsSelected()
        items[1].assertIsNotSelected()
        items[1].performClick()
        rule.runOnIdle { assertEquals(listOf<Any?>(faces[1]), clicked) }
    }

    @Test
    fun theBadPhotoIsShown() {
        val state = FacesState(Uri.parse("file:///bad.jpg"), 0.75f, faces, true)
        rule.setContent { BoxWithConstraints(Modifier.size(300.dp)) { PhotoGridContent(state, 1)(this, currentComposer, 0) } }
        rule.onNodeWithContentDescription("bad photo").assertExists()
    }
}
