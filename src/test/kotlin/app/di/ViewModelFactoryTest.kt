/*
 * Checks screenViewModelFactory on a fully set-up ComponentActivity. A bound view model comes from
 * the application's graph and is cached by the activity's ViewModelStore. A class with no binding
 * throws IllegalStateException. The hiltViewModel composable returns the same graph view model and
 * still supplies one that comes only from the owner.
 */
package app.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.activity.compose.setContent
import app.viewmodel.hiltViewModel
import app.viewmodel.screenViewModelFactory
import confirmation.ConfirmationViewModel
import dagger.hilt.internal.GeneratedComponentManager
import documents.LegalDocumentType
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import panel.PanelActions

@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val provider = ViewModelProvider(activity, screenViewModelFactory(activity))

    /**
     * A view model with neither a map entry nor an assisted factory, used to reach the failure
     * path.
     */
    class NotBound : ViewModel()

    @Test
    fun aScreenGetsItsViewModelFromTheApplicationsGraph() {
        val viewModel = provider[PanelActions::class.java]
        // The second lookup returns the same object because ViewModelProvider caches by class in
        // the activity's store.
        assertSame(viewModel, provider[PanelActions::class.java])
        viewModel.onContinue()
        // onContinue's effect on the legal repository is checked only after the main looper has
        // run its pending work.
        shadowOf(Looper.getMainLooper()).idle()
        val component = (activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        assertTrue(component.legalRepositoryProvider.get().getDocumentStatus(LegalDocumentType.TERMS_AND_CONDITIONS).accepted)
    }

    @Test
    fun aClassNeitherInTheMapNorAssistedThrows() {
        assertThrows(IllegalStateException::class.java) { provider[NotBound::class.java] }
    }

    @Test
    fun hiltViewModelTakesGraphViewModelsFromTheGraphAndOthersFromTheOwner() {
        var panel: PanelActions? = null
        var confirmation: ConfirmationViewModel? = null
        activity.setContent { panel = hiltViewModel(); confirmation = hiltViewModel() }
        shadowOf(Looper.getMainLooper()).idle()
        // Matching the provider's instance shows that hiltViewModel used the activity's store
        // together with the graph factory.
        assertSame(provider[PanelActions::class.java], panel)
        assertNotNull(confirmation)
    }
}
