/*
 * Checks both branches of CancelListener.onCancel. Built with kind 0 around a selection manager,
 * it resets the field's selection and deletion preview highlights to TextRange.Zero. Built with
 * kind 1 around a coroutine Job, it cancels that job. The file-level suppression lets the test
 * reach Compose's internal text-field classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text.inputmethod.bridge

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.RecomposeScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CancelListenerTest {

    @Test
    fun cancellingAPreviewClearsBothHighlights() {
        val delegate = TextDelegate(
            AnnotatedString("hello world"), TextStyle.Default, density = Density(1f),
            fontFamilyResolver = createFontFamilyResolver(ApplicationProvider.getApplicationContext())
        )
        // The field state gets a recompose scope whose invalidate does nothing, so setting its
        // highlight ranges needs no composition to wait for.
        val fieldState = LegacyTextFieldState(delegate, object : RecomposeScope { override fun invalidate() {} }, null)
        fieldState.selectionPreviewHighlightRange = TextRange(0, 5)
        fieldState.deletionPreviewHighlightRange = TextRange(6, 11)
        // The listener receives only the manager, so the manager must point at this state for the
        // highlight asserts below to see its effect.
        val manager = TextFieldSelectionManager().apply { this.state = fieldState }

        CancelListener(manager, 0).onCancel()

        assertEquals(TextRange.Zero, fieldState.selectionPreviewHighlightRange)
        assertEquals(TextRange.Zero, fieldState.deletionPreviewHighlightRange)
    }

    @Test
    fun otherKindsCancelTheJob() {
        val job = Job()

        CancelListener(job, 1).onCancel()

        assertTrue(job.isCancelled)
    }
}
