/*
 * Checks which source ConfigRepository.lookup reads from, and the keys it lists. A value from
 * local preferences wins only while local_config_enabled is set in those preferences; otherwise
 * the remote map answers, and a key found in neither gives null. Preference writes use commit so
 * that the next lookup sees them.
 */
package config

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import localconfig.LocalConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remoteconfig.ConfigSettings
import remoteconfig.RemoteConfigProvider

@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest {

    @Test
    fun aLocalValueWinsOnlyWhileLocalConfigIsOnAndRemoteFillsTheGaps() {
        val local = LocalConfigProvider(ApplicationProvider.getApplicationContext<Context>())
        // The remote source holds two keys, and one of them is also written locally below.
        val remote = RemoteConfigProvider(mapOf("paywall" to "remote", "onboarding" to "v2"), ConfigSettings(3600))
        val config = ConfigRepository(remote, local)
        // commit writes synchronously, so the next lookup sees the value.
        local.prefs.edit().putString("paywall", "local").commit()

        // The local value exists but is ignored while the flag is off.
        assertEquals("remote", config.lookup("paywall"))
        // Turns local config on, so the local value now wins.
        local.prefs.edit().putBoolean("local_config_enabled", true).commit()
        assertEquals("local", config.lookup("paywall"))
        // A key with no local value falls back to the remote value.
        assertEquals("v2", config.lookup("onboarding"))
        // A key in neither source gives null.
        assertEquals(null, config.lookup("missing"))
        // Keys are the remote key set; the local flag is not among them.
        assertEquals(setOf("paywall", "onboarding"), config.keys)
    }
}
