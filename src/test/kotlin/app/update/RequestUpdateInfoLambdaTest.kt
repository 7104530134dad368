package app.update

import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.InstallErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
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
        GlobalScope.launch(Dispatchers.Main) {
            result = runCatching { callbackFlow<Any?> { RequestUpdateInfoLambda(manager)(this) }.toList() }
        }
        repeat(100) { if (result == null) ShadowLooper.idleMainLooper().also { Thread.sleep(10) } }
        assertEquals(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND, (result!!.exceptionOrNull() as InstallException).errorCode)
    }
}
