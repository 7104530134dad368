/*
 * Composes FacePagerPage inside a HorizontalPager with one page per FaceShapeModel entry. Below
 * it, FaceShapeBoxContent is composed inside a 360 by 100 dp BoxWithConstraints, using a lazy list
 * state and its snapper layout info. The test then taps the second icon described as "shape" and
 * checks that the selection callback got index 1.
 */
package app.createprofile.state

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.createprofile.model.FaceShapeModel
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.rememberLazyListSnapperLayoutInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The opt-ins cover the snapper layout info and the foundation pager used below.
 */
@OptIn(ExperimentalSnapperApi::class, ExperimentalFoundationApi::class)
@RunWith(RobolectricTestRunner::class)
class FaceShapePickerTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun thePagerShowsTheShapeAndTappingAnIconSelectsIt() {
        val selected = ArrayList<Int>()
        rule.setContent {
            Column {
                // FacePagerPage returns a function that takes the pager scope and the page index;
                // it is called here for each page.
                HorizontalPager(rememberPagerState { FaceShapeModel.entries.size }, Modifier.height(120.dp), pageContent = { page ->
                    FacePagerPage(FaceShapeModel.entries)(this, page)
                })
                BoxWithConstraints(Modifier.width(360.dp).height(100.dp)) {
                    val listState = rememberLazyListState()
                    // FaceShapeBoxContent likewise returns a function applied to the
                    // BoxWithConstraints scope; its last argument receives each selected index.
                    FaceShapeBoxContent(rememberLazyListSnapperLayoutInfo(listState), 80f, listState, FaceShapeModel.entries, 0) { selected.add(it) }(this)
                }
            }
        }
        rule.onNodeWithContentDescription("face shape").assertExists()
        // Index 1 is the second node described as "shape".
        rule.onAllNodesWithContentDescription("shape")[1].performClick()
        // The list must hold exactly one selection, index 1, so the tap reported once and with the
        // tapped position.
        assertEquals(listOf(1), selected)
    }
}
