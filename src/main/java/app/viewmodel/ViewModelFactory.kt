/*
 * Builds the view-model factories for screens. With kind 0, ViewModelFactory turns a
 * ViewModelComponentBuilder into a per-view-model component that uses the SavedStateHandle from
 * the extras. It then finds the requested class by name in a 30-entry provider map. With any other
 * kind, it wraps a new activity-retained component, built from the application's AppComponent, in
 * a holder view model, so that component lives in the activity's ViewModelStore. The top-level
 * functions walk a Context to its ComponentActivity, fetch or create that holder there, and wrap
 * its component in a kind-0 factory. ownerViewModelFactory uses the graph only for classes in
 * ModuleRegistry's key set.
 */
package app.viewmodel

import androidx.lifecycle.SavedStateViewModelFactory
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.components.ViewModelComponentBuilder
import app.di.ScopeHolder as ActivityRetainedComponent
import app.di.AppComponent
import app.di.ModuleRegistry
import app.di.TransportComponent as ViewModelComponent
import androidx.activity.ComponentActivity
import com.google.common.collect.ImmutableMap
import composables.AppComposables
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory as ViewModelCreationKeys
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl as ViewModelLifecycle
import dagger.hilt.internal.GeneratedComponent as ViewModelEntryPoint
import javax.inject.Provider
import java.io.Closeable

/**
 * Factory that, depending on [kind], builds a view model from the view model component
 * or creates the holder of the activity-retained component.
 */
class ViewModelFactory(
    @JvmField val dependency: Any,
    @JvmField val kind: Int,
) : ViewModelProvider.Factory {

    /**
     * Every returned object is cast to T unchecked, so a wrong map entry surfaces only where the
     * caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Kind 0 creates screen view models. Every other value takes the else path and creates the
        // retained-component holder.
        when (kind) {
            0 -> {
                // Each view model gets its own lifecycle, whose dispatchOnCleared is tied to the
                // closeable added at the end.
                val lifecycle = ViewModelLifecycle()
                val builder = dependency as ViewModelComponentBuilder
                // This throws unless the extras carry the saved-state and store owner entries,
                // which a ViewModelProvider on an activity or navigation entry supplies.
                val savedStateHandle = extras.createSavedStateHandle()
                val component = ViewModelComponent(
                    builder.appComponent as AppComponent,
                    builder.activityRetainedComponent as ActivityRetainedComponent,
                    savedStateHandle,
                )
                val viewModelComponent = AppComposables.unwrapComponent(ViewModelEntryPoint::class.java, component) as ViewModelComponent
                // Validates the expected size before the builder below is created with it.
                collection.CollectPreconditions.checkNonnegative(30, "expectedSize")
                // The size 30 equals the number of entries put below. Keep the two equal when a
                // binding is added or removed.
                val mapBuilder = collection.ImmutableMapBuilder<Any>(30)
                // The map is read with modelClass.name, so each key must equal that name exactly
                // or the lookup misses: the class each provider builds (SwitchingProvider2's id).
                mapBuilder.put("app.createprofile3.AgeViewModel", viewModelComponent.switchingProvider0)
                mapBuilder.put("dorbetia.DorbeTiaViewModel", viewModelComponent.switchingProvider1)
                mapBuilder.put("photos.PhotoTipsViewModel", viewModelComponent.switchingProvider2)
                mapBuilder.put("app.purchase.PurchaseViewModel", viewModelComponent.switchingProvider3)
                mapBuilder.put("app.biometric.consent.BiometricConsentViewModel", viewModelComponent.switchingProvider4)
                mapBuilder.put("dalnebex.viewmodel.DalneBexViewModel", viewModelComponent.switchingProvider5)
                mapBuilder.put("app.obrivo.ReminderScheduler", viewModelComponent.switchingProvider6)
                mapBuilder.put("app.media.ChoosePhotosViewModel", viewModelComponent.switchingProvider7)
                mapBuilder.put("app.chooseprofile.ChooseProfileViewModel", viewModelComponent.switchingProvider8)
                mapBuilder.put("app.createprofile.CreateProfileViewModel", viewModelComponent.switchingProvider9)
                mapBuilder.put("settingsmodel.SettingsViewModel", viewModelComponent.switchingProvider10)
                mapBuilder.put("sync.SyncViewModel", viewModelComponent.switchingProvider11)
                mapBuilder.put("subscription.SubscriptionViewModel", viewModelComponent.switchingProvider12)
                mapBuilder.put("createprofile.EyesViewModel", viewModelComponent.switchingProvider13)
                mapBuilder.put("app.createprofile.state.FaceShapeViewModel", viewModelComponent.switchingProvider14)
                mapBuilder.put("app.createprofile2.FaceZonesViewModel", viewModelComponent.switchingProvider15)
                mapBuilder.put("app.onboarding.flow.OnboardingViewModel", viewModelComponent.switchingProvider16)
                mapBuilder.put("hairstyle.HairStyleViewModel", viewModelComponent.switchingProvider17)
                mapBuilder.put("intro.IntroViewModel", viewModelComponent.switchingProvider18)
                mapBuilder.put("panel.PanelActions", viewModelComponent.switchingProvider19)
                mapBuilder.put("app.update2.UpdateViewModel", viewModelComponent.switchingProvider20)
                mapBuilder.put("app.makeup.MakeupViewModel", viewModelComponent.switchingProvider21)
                mapBuilder.put("onboarding.OnboardingViewModel", viewModelComponent.switchingProvider22)
                mapBuilder.put("app.pager.ui.PagerViewModel", viewModelComponent.switchingProvider23)
                mapBuilder.put("app.paywall.ui.PaywallViewModel", viewModelComponent.switchingProvider24)
                mapBuilder.put("app.common.ReshotViewModel", viewModelComponent.switchingProvider25)
                mapBuilder.put("bralalin.BralalinViewModel", viewModelComponent.switchingProvider26)
                mapBuilder.put("app.retouch.RetouchViewModel", viewModelComponent.switchingProvider27)
                mapBuilder.put("home.HomeViewModel", viewModelComponent.switchingProvider28)
                mapBuilder.put("remoteconfig.RemoteConfigViewModel", viewModelComponent.switchingProvider29)
                val viewModelMap = mapBuilder.buildOrThrow()
                // Yields null when the class is absent from the map. The checks below turn that
                // into an error instead of a null view model.
                val factory = viewModelMap.get(modelClass.name) as Provider<*>?
                val creationCallback = extras[ViewModelCreationKeys.CREATION_CALLBACK_KEY] as ((Any?) -> Any?)?
                AppComposables.unwrapComponent(ViewModelEntryPoint::class.java, component) as ViewModelEntryPoint
                val assistedFactory = ImmutableMap.of<Class<*>, Any>().get(modelClass)
                val viewModel: ViewModel
                // The plain path requires a provider and no callback, and the assisted path
                // requires the reverse. Each mismatch throws rather than building from the wrong
                // source.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw IllegalStateException("Found creation callback but class " + modelClass.name
                                + " does not have an assisted factory specified in @HiltViewModel.")
                    }
                    if (factory == null) {
                        throw IllegalStateException("Expected the @HiltViewModel-annotated class "
                                + modelClass.name
                                + " to be available in the multi-binding of @HiltViewModelMap but none was found.")
                    }
                    // A provider whose object is not a ViewModel fails here with
                    // ClassCastException.
                    viewModel = factory.get() as ViewModel
                } else {
                    if (factory != null) {
                        throw AssertionError("Found the @HiltViewModel-annotated class " + modelClass.name
                                + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.name
                                + " using @AssistedInject but no creation callback was provided in CreationExtras.")
                    }
                    viewModel = creationCallback.invoke(assistedFactory) as ViewModel
                }
                // ViewModel closes its closeables when cleared, so the lifecycle's onCleared
                // dispatch runs exactly when this view model is cleared.
                val closeable = Closeable(lifecycle::dispatchOnCleared)
                viewModel.addCloseable(closeable)
                return viewModel as T
            }
            else -> {
                // The holder keeps the extras so the holder view model can hand them on.
                val holder = di.CreationExtrasHolder()
                holder.extras = extras
                // On this path, dependency must be a ComponentActivity, or the cast throws.
                val context: Context = dependency as ComponentActivity
                val applicationContext = context.applicationContext
                val application: Application
                // For example, a ContextWrapper around the Application needs one unwrap step. A
                // chain that reaches a non-wrapper before any Application throws.
                if (applicationContext is Application) {
                    application = applicationContext
                } else {
                    // Unwrap the context until the application is reached.
                    var current: Context = applicationContext
                    do {
                        if (current !is ContextWrapper) {
                            throw IllegalStateException("Could not find an Application in the given context: "
                                    + applicationContext)
                        }
                        current = current.baseContext
                    } while (current !is Application)
                    application = current as Application
                }
                // The AppComponent is unwrapped from the application and its selfRef becomes the
                // parent of the retained component.
                val appComponent = (AppComposables.unwrapComponent(AppComponent::class.java, application) as AppComponent).selfRef
                // Each run of this branch builds a new component, so sharing across screens
                // depends on the ViewModelStore keeping the holder.
                val activityRetainedComponent = ActivityRetainedComponent(appComponent)
                return di.ActivityRetainedComponentViewModel(activityRetainedComponent, holder) as T
            }
        }
    }
}

/**
 * The factory of the screens' view models (the hiltViewModel path): kind 0 over the activity-retained
 * component that [context]'s activity keeps, itself made by kind 1.
 */
fun screenViewModelFactory(context: Context): ViewModelProvider.Factory = viewModelFactory(retainedComponent(context))

/** The same factory for a class of the graph's key set (ModuleRegistry), else null: the owner's default factory serves it. */
fun screenViewModelFactory(context: Context, modelClass: Class<*>): ViewModelProvider.Factory? {
    // The key map is rebuilt on every call just to test membership. Its keys are Class objects,
    // compared against modelClass itself.
    val retained = retainedComponent(context)
    val keys = ModuleRegistry(retained.parent, retained).buildModuleMap()
    return if (keys.containsKey(modelClass)) viewModelFactory(retained) else null
}

/**
 * Hilt's factory as a screen's owner gets it: a class of the graph's key set from the graph, any other from the
 * owner's default (saved-state) factory.
 */
fun ownerViewModelFactory(context: Context): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    // Classes outside the key set go to the no-arg SavedStateViewModelFactory, which takes what it
    // needs from the same extras.
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        (screenViewModelFactory(context, modelClass) ?: SavedStateViewModelFactory()).create(modelClass, extras)
}

private fun retainedComponent(context: Context): ActivityRetainedComponent {
    var activity = context
    // The loop follows baseContext until it reaches a ComponentActivity. A chain without one fails
    // the cast and throws.
    while (activity !is ComponentActivity) activity = (activity as ContextWrapper).baseContext
    // ViewModelProvider returns the holder already in the activity's store, so the kind-1 factory
    // runs once per store and later calls reuse its component.
    return ViewModelProvider(activity as ComponentActivity, ViewModelFactory(activity, 1))[di.ActivityRetainedComponentViewModel::class.java].component
}

/**
 * The builder carries both the retained component and its parent AppComponent, which kind 0 reads
 * to build the per-view-model component.
 */
private fun viewModelFactory(retained: ActivityRetainedComponent) =
    ViewModelFactory(app.components.ViewModelComponentBuilder(retained.parent, retained), 0)
