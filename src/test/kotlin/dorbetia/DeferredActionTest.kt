/*
 * Checks DeferredAction and ListFactory. Each holds a few captured values plus a trailing kind
 * number and, when invoked, builds a result chosen by that number. Every case builds a kind with
 * the values its branch expects and compares the result with the effect built directly, so a
 * change in slot order or kind numbering shows up here. One case builds a real DorbeTiaViewModel
 * from the app graph and a seeded NavArgsStore, to check that kind 0 takes its flag from the view
 * model.
 */
package dorbetia

import veltenix.app.appGraph
import app.di.analyticsProvider
import app.di.contextHolderProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import analyzeeffects.OpenAnalyzePaywall
import analyzeeffects.OpenPhotoPreview
import analyzeeffects.OpenProfileCreation
import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.models.SubScreenSource
import app.analytics2.DispatchHolder
import app.billing.BillingRepository
import app.coroutines.AppDispatchers
import app.paywall.PaywallType
import app.paywallconfig.PaywallConfig
import choosefaceseffects.OpenFace
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import profiles.Profile
import navargs.NavArgsKey
import navargs.NavArgsStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import photos.PhotoItem
import photos.PhotoSelection
import reshootsui.OpenBralalinPaywall
import veltenix.app.feature.veltenix.screens.bralalin.BralalinInputParams
import veltenix.app.feature.veltenix.screens.dorbetia.DorbeTiaInputParams

@RunWith(RobolectricTestRunner::class)
class DeferredActionTest {

    private val profile = Profile("p1", listOf("a.jpg"))
    private val photos = arrayListOf<Any?>(Uri.parse("file:///a.jpg"))
    private val paywall = PaywallType("weekly")

    /**
     * A serializable enum with two entries provides a descriptor whose element names ListFactory
     * qualifies below.
     */
    @Serializable
    enum class Owner { a, b }

    @Test
    fun profileCreationReadsTheViewModelsFlagWhenInvoked() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The view model finds its params through the "uuid" value in its SavedStateHandle, so
        // this entry's key must match it.
        NavArgsStore.cache[NavArgsKey("deferred-key")] = DorbeTiaInputParams(true, Uri.parse("file:///bad.png"))
        val viewModel = DorbeTiaViewModel(
            SavedStateHandle(mapOf("uuid" to "deferred-key")), context, DispatchHolder(0, false), DispatchHolder(0, false),
            appGraph.contextHolderProvider.get(), PaywallConfig(),
            appGraph.analyticsProvider.get(),
        )
        // Kind 0 passes profile and photos through and adds the true flag from the view model's
        // params.
        assertEquals(OpenProfileCreation(profile, photos, true), DeferredAction(profile, photos, viewModel, 0).invoke())
    }

    @Test
    fun eachKindBuildsItsEffectFromItsOwnSlots() {
        // Kind 1 wraps profile and photos in a PhotoSelection beside the paywall.
        assertEquals(OpenAnalyzePaywall(PhotoSelection(profile, photos), paywall), DeferredAction(profile, photos, paywall, 1).invoke())
        val args = BralalinInputParams(false)
        // Kind 2 holds the source first and the args third.
        assertEquals(OpenBralalinPaywall(SubScreenSource.ONBOARDING, paywall, args),
            DeferredAction(SubScreenSource.ONBOARDING, paywall, args, 2).invoke())
        var cleared: Any? = null
        // Kind 3 holds a text and a lambda; on invoke it is expected to call the lambda with an
        // empty string, not with the stored text.
        DeferredAction("typed", null, { text: Any? -> cleared = text }, 3).invoke()
        assertEquals("", cleared)
    }

    @Test
    fun listFactoryOpensThePhotoOrBuildsQualifiedDescriptors() {
        val photo = PhotoItem(Uri.parse("file:///a.jpg"))
        // Kind 0 of ListFactory opens a preview of the photo, keeping the index 2.
        assertEquals(OpenPhotoPreview(profile, photo, 2), ListFactory(profile, photo, 2, 0).invoke())
        assertEquals(OpenFace(profile, photo, 1), ListFactory(profile, photo, 1, 1).invoke())
        @Suppress("UNCHECKED_CAST")
        val descriptors = ListFactory(2, "Owner", serializer<Owner>().descriptor).invoke() as Array<kotlinx.serialization.descriptors.SerialDescriptor>
        // Each name is expected as the prefix, a dot and the entry name.
        assertEquals(listOf("Owner.a", "Owner.b"), descriptors.map { it.serialName })
    }
}
