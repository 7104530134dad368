/*
 * Drives DispatchLambda, which takes three values and a number that chooses what its invoke does,
 * with one test per kind. Kind 4 opens a link range's URL through a UriHandler, and kind 5 removes
 * a pooling-container listener from a view. Kinds 8 and 7 expand and then hide a modal bottom
 * sheet, with 7 also calling a dismiss callback, and kind 10 builds a lazy list item provider. The
 * file-level suppressions let the test construct Compose's internal lazy-list classes directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package app.lambda

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.dp
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.addPoolingContainerListener
import androidx.customview.poolingcontainer.callPoolingContainerOnRelease
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun linkClickOpensOnlyUrlLinksAndSwallowsRejectedUrls() {
        val opened = mutableListOf<String>()
        val opener = object : UriHandler {
            override fun openUri(uri: String) {
                // The opener throws for anything not starting with https:, so the bad URL reaches
                // DispatchLambda as an exception it must absorb for the loop to go on.
                require(uri.startsWith("https:"))
                opened += uri
            }
        }
        // Three ranges, each spanning characters 0 to 4: a valid https URL, an invalid URL and a
        // Clickable that is not a URL at all; only the first should be opened.
        for (link in listOf(LinkAnnotation.Url("https://example.com"), LinkAnnotation.Url("bad"), LinkAnnotation.Clickable("tag", null, null))) {
            DispatchLambda(null, AnnotatedString.Range(link, 0, 4), opener, 4).invoke()
        }
        assertEquals(listOf("https://example.com"), opened)
    }

    @Test
    fun disposerRemovesThePoolingListener() {
        val view = ComposeView(ApplicationProvider.getApplicationContext())
        val released = mutableListOf<String>()
        val detach = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {}
        }
        val disposer = PoolingContainerListener { released += "disposer" }
        view.addOnAttachStateChangeListener(detach)
        view.addPoolingContainerListener(disposer)
        view.addPoolingContainerListener { released += "other" }
        // After invoke, only the disposer must be gone from the view's pooling container
        // listeners.
        DispatchLambda(view, detach, disposer, 5).invoke()
        view.callPoolingContainerOnRelease()
        // "other" still fires on release, showing that invoke removed just the one listener it was
        // given.
        assertEquals(listOf("other"), released)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun panelLambdasExpandThenHideAndDismiss() {
        lateinit var state: SheetState
        lateinit var scope: CoroutineScope
        var dismissed = 0
        rule.setContent {
            state = rememberModalBottomSheetState()
            scope = rememberCoroutineScope()
            ModalBottomSheet(onDismissRequest = {}, sheetState = state) {
                // A 2000 dp box gives the sheet more content than fits, and the sheet starts
                // PartiallyExpanded, as asserted below.
                Box(Modifier.fillMaxWidth().height(2000.dp))
            }
        }
        rule.waitForIdle()
        assertEquals(SheetValue.PartiallyExpanded, state.currentValue)
        // runOnIdle runs the lambda on the UI thread once composition has settled. Kind 8 returns
        // true and drives the expansion on the given scope, which the next wait lets finish.
        rule.runOnIdle { assertEquals(true, DispatchLambda(state, scope, state, 8).invoke()) }
        rule.waitForIdle()
        assertEquals(SheetValue.Expanded, state.currentValue)
        // Kind 7 hides the sheet and calls the dismiss callback exactly once, as dismissed counts.
        rule.runOnIdle { DispatchLambda(state, scope, { dismissed++ }, 7).invoke() }
        rule.waitForIdle()
        assertEquals(SheetValue.Hidden, state.currentValue)
        assertEquals(1, dismissed)
    }

    @Test
    fun listItemProviderMapsKeysOfTheLatestContent() {
        // Three items keyed item0 to item2.
        val content = LazyListIntervalContent { items(3, key = { "item$it" }) {} }
        // The content is held in a State, so the provider reads whichever content the state holds
        // when it is queried.
        val provider = DispatchLambda(mutableStateOf(content), LazyListState(), LazyItemScopeImpl(), 10).invoke()
            as LazyListItemProvider
        assertEquals(3, provider.itemCount)
        // getIndex maps a key back to its position, so "item2" gives 2.
        assertEquals(2, provider.getIndex("item2"))
    }
}
