/*
 * Holds two checks. The update-info request fails its flow when no Play Store is installed, and
 * ReducerLambda marks the first subpage chosen and sets the back flag.
 */
package app.update

import androidx.test.core.app.ApplicationProvider
import app.subpages.GroupItem
import app.subpages.SubpageItem
import app.subpages.SubpageState
import app.update2.ReducerLambda
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.InstallErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RequestUpdateInfoLambdaTest {

    @Test
    fun withoutThePlayStoreTheUpdateInfoRequestFailsTheFlow() {
        val manager = AppUpdateManagerFactory.create(ApplicationProvider.getApplicationContext())
        var result: Result<List<Any?>>? = null
        // Launched on Main, which Robolectric runs only when the main looper is idled below.
        GlobalScope.launch(Dispatchers.Main) {
            result = runCatching { callbackFlow<Any?> { RequestUpdateInfoLambda(manager)(this) }.toList() }
        }
        // Idles the main looper and sleeps 10 ms per round, for up to 100 rounds, until the result
        // lands.
        repeat(100) { if (result == null) ShadowLooper.idleMainLooper().also { Thread.sleep(10) } }
        // runCatching kept the exception that toList threw, and its error code must be
        // ERROR_PLAY_STORE_NOT_FOUND.
        assertEquals(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND, (result!!.exceptionOrNull() as InstallException).errorCode)
    }

    @Test
    fun choosingASubpageMarksItAndFlipsBack() {
        // One group holding two unselected subpages.
        val state = SubpageState(listOf(GroupItem(listOf(SubpageItem(false), SubpageItem(false)))), 0, 0, false)
        val chosen = ReducerLambda(17)(state) as SubpageState
        // Only the first subpage turns selected; the second stays false.
        assertEquals(listOf(true, false), (chosen.items[0] as GroupItem).subpages.map { it.isSelected })
        assertTrue(chosen.isBack)
    }
}
