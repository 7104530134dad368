/*
 * Builds an AppComponent directly from an application context module and AppModule, then a
 * TransportComponent on top of it with an empty SavedStateHandle. It checks which view models the
 * numbered switching providers produce. The update view model, once the main looper has run its
 * pending work, reports InstallNotAllowed as its first event. An id that SwitchingProvider2 has no
 * case for throws AssertionError.
 */
package app.di

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.modules.AppModule
import app.pager.ui.PagerViewModel
import app.update2.UpdateViewModel
import app.updatecontract.UpdateEvent
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import panel.PanelActions

@RunWith(RobolectricTestRunner::class)
class TransportComponentTest {
    private val app = AppComponent(ApplicationContextModule(ApplicationProvider.getApplicationContext()), AppModule())
    private val component = TransportComponent(app, ScopeHolder(app), SavedStateHandle())

    @Test
    fun providersBuildTheirViewModels() {
        assertTrue(component.switchingProvider23.get() is PagerViewModel)
        assertTrue(component.switchingProvider19.get() is PanelActions)
    }

    @Test
    fun updateViewModelWithoutPlayServicesSaysInstallNotAllowed() {
        val viewModel = component.switchingProvider20.get() as UpdateViewModel
        // tryReceive does not suspend, so the main looper is idled first to let pending work send
        // the event; an empty channel would give null here.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UpdateEvent.InstallNotAllowed, viewModel.events.tryReceive().getOrNull())
    }

    @Test(expected = AssertionError::class)
    fun unknownIdThrows() {
        SwitchingProvider2(app, component, 30).get()
    }
}
