package hairstyle

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.dp
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConstrainedLayoutContentTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private fun View.texture(): TextureView? =
        this as? TextureView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).texture() } }

    @Test
    fun theVideoIsASquareAsHighAsAWideBox() {
        val context = rule.activity
        val cache = SimpleCache(context.cacheDir.resolve("video"), NoOpCacheEvictor(), StandaloneDatabaseProvider(context))
        rule.setContent {
            CompositionLocalProvider(Na.k_2.a provides cache) {
                BoxWithConstraints(Modifier.size(400.dp, 300.dp)) { ConstrainedLayoutContent.instance(this) }
            }
        }
        rule.runOnIdle {
            val video = context.window.decorView.texture()!!
            assertEquals(video.height, video.width)
            assertEquals((300 * context.resources.displayMetrics.density).toInt(), video.height)
        }
        cache.release()
    }
}
