/*
 * Composes ChipDefaults.ChipContent and ChipDefaults.ChipIcon directly, passing the composer by
 * hand, and checks them as a text cursor handle. The checks cover the semantics entry under
 * SelectionHandleInfoKey with its handle type and position, the node's size, and the colour of the
 * pixel drawn at its centre. The file-level suppression is what lets the test use Compose
 * foundation's internal selection types Handle, OffsetProvider and SelectionHandleInfoKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Native graphics, so that the handle's drawing can be read back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChipDefaultsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun cursorHandleShowsAtItsOffsetWithTheDefaultSize() {
        rule.setContent {
            // The OffsetProvider returns a fixed (40, 30), which must come back as the position in
            // the handle's semantics.
            ChipDefaults.ChipContent(OffsetProvider { Offset(40f, 30f) }, Modifier, 0L, currentComposer, 0)
        }
        // The node is found by the presence of SelectionHandleInfoKey rather than by a tag.
        val handle = rule.onNode(SemanticsMatcher.keyIsDefined(SelectionHandleInfoKey))
        val info = handle.fetchSemanticsNode().config[SelectionHandleInfoKey]
        assertEquals(Handle.Cursor, info.handle)
        assertEquals(Offset(40f, 30f), info.position)
        // Width and height are checked in dp.
        handle.assertWidthIsEqualTo(20.71.dp).assertHeightIsEqualTo(25.dp)
    }

    @Test
    fun cursorHandleIsDrawnInTheSelectionHandleColour() {
        lateinit var view: View
        rule.setContent {
            // The hosting view is captured so the whole hierarchy can be drawn into a bitmap
            // afterwards.
            view = LocalView.current
            ChipDefaults.ChipIcon(Modifier.testTag("handle"), currentComposer, 0, 0)
        }
        val bounds = rule.onNodeWithTag("handle").fetchSemanticsNode().boundsInRoot
        val bitmap = rule.runOnIdle {
            // Drawn inside runOnIdle, after composition and layout have settled; under native
            // graphics the bitmap holds the real pixels.
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        }
        // Only the pixel at the centre of the node's bounds in the root is compared, as an ARGB
        // int.
        assertEquals(Color(0xFF4286F4).toArgb(), bitmap.getPixel(bounds.center.x.toInt(), bounds.center.y.toInt()))
    }
}
