/*
 * Checks how HandwritingDispatcher handles an insert gesture whose point can't be mapped onto the
 * text. The gesture's fallback text is committed at once through the edit-command callback. The
 * result code goes through the executor callback and reaches the result consumer only when the
 * queued task runs. The field state gets real text and a measured layout from TextDelegate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text.inputmethod.bridge

import android.graphics.PointF
import android.view.inputmethod.InsertGesture
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.RecomposeScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HandwritingDispatcherTest {

    @Test
    fun unplacedInsertCommitsItsFallbackTextAndReportsOnTheExecutor() {
        val text = AnnotatedString("hello")
        val delegate = TextDelegate(
            text, TextStyle.Default, density = Density(1f),
            fontFamilyResolver = createFontFamilyResolver(ApplicationProvider.getApplicationContext())
        )
        val fieldState = LegacyTextFieldState(delegate, object : RecomposeScope { override fun invalidate() {} }, null)
        fieldState.untransformedText = text
        // Constraints() leaves the width unbounded, so the five characters are laid out on a
        // single line.
        fieldState.layoutResult = TextLayoutResultProxy(delegate.layout(Constraints(), LayoutDirection.Ltr))
        // The field has no place on screen yet, so the insertion point can't be resolved.
        val gesture = InsertGesture.Builder().setInsertionPoint(PointF(5f, 5f)).setTextToInsert("x").setFallbackText("hi").build()
        val commands = mutableListOf<EditCommand>()
        val results = mutableListOf<Int>()
        // The executor callback only collects tasks, so the test decides when the result is
        // delivered.
        val queued = mutableListOf<Runnable>()

        HandwritingDispatcher.INSTANCE.performGesture(
            fieldState, TextFieldSelectionManager(), gesture, null, { queued += it }, { results += it }
        ) { commands += it }

        assertEquals("hi", (commands.single() as CommitTextCommand).text)
        // Nothing is reported before the queued task runs, so the result goes through the executor
        // and not straight to the consumer.
        assertTrue(results.isEmpty())
        queued.single().run()
        // 5 is InputConnection.HANDWRITING_GESTURE_RESULT_FALLBACK.
        assertEquals(listOf(5), results)
    }
}
