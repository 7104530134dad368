package app.viewmodel

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.components.ViewModelComponentBuilder
import app.di.ActivityRetainedComponent
import app.di.AppComponent
import app.di.ViewModelComponent
import c.m_2
import com.google.common.util.concurrent.r_2
import java.io.Closeable

/**
 * Factory that, depending on [kind], builds a view model from the view model component
 * or creates the holder of the activity-retained component.
 */
class ViewModelFactory(
    @JvmField val dependency: Any,
    @JvmField val kind: Int,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Kind 0 resolves a view model from a new view model component. Every other kind returns a
        // holder for a new activity-retained component.
        when (kind) {
            0 -> {
                val lifecycle = ViewModelLifecycle()
                val builder = dependency as ViewModelComponentBuilder
                // A new handle is made from these extras for each call, so view models do not
                // share saved state.
                val savedStateHandle = extras.createSavedStateHandle()
                val component = ViewModelComponent(
                    builder.appComponent as AppComponent,
                    builder.activityRetainedComponent as ActivityRetainedComponent,
                    savedStateHandle,
                )
                val viewModelComponent = r_2.A(ViewModelEntryPoint::class.java, component) as ViewModelComponent
                S6.r_2.e(29, "expectedSize")
                // The size 29 equals the number of entries put below. Keep the two equal when a
                // binding is added or removed.
                val mapBuilder = A.m0_2(29)
                // The map is read with modelClass.name, so each key must equal that name exactly
                // or the lookup misses.
                mapBuilder.p("zb.g", viewModelComponent.zbGProvider)
                mapBuilder.p("Bc.t", viewModelComponent.bcTProvider)
                mapBuilder.p("tb.d", viewModelComponent.tbDProvider)
                mapBuilder.p("mb.f", viewModelComponent.mbFProvider)
                mapBuilder.p("T9.k", viewModelComponent.t9KProvider)
                mapBuilder.p("Dc.h", viewModelComponent.dcHProvider)
                mapBuilder.p("Fc.n", viewModelComponent.fcNProvider)
                mapBuilder.p("Cb.t", viewModelComponent.cbTProvider)
                mapBuilder.p("Ic.m", viewModelComponent.icMProvider)
                mapBuilder.p("Gb.k", viewModelComponent.gbKProvider)
                mapBuilder.p("fc.l", viewModelComponent.fcLProvider)
                mapBuilder.p("dc.o", viewModelComponent.dcOProvider)
                mapBuilder.p("ic.j", viewModelComponent.icJProvider)
                mapBuilder.p("Jb.f", viewModelComponent.jbFProvider)
                mapBuilder.p("Mb.s", viewModelComponent.mbSProvider)
                mapBuilder.p("Pb.f", viewModelComponent.pbFProvider)
                mapBuilder.p("Sb.h", viewModelComponent.sbHProvider)
                mapBuilder.p("Ub.i", viewModelComponent.ubIProvider)
                mapBuilder.p("ob.d", viewModelComponent.obDProvider)
                mapBuilder.p("qb.m", viewModelComponent.qbMProvider)
                mapBuilder.p("bd.w", viewModelComponent.bdWProvider)
                mapBuilder.p("Wb.l", viewModelComponent.wbLProvider)
                mapBuilder.p("nc.j", viewModelComponent.ncJProvider)
                mapBuilder.p("pc.l", viewModelComponent.pcLProvider)
                mapBuilder.p("xc.m", viewModelComponent.xcMProvider)
                mapBuilder.p("Mc.E", viewModelComponent.mcEProvider)
                mapBuilder.p("Pc.z", viewModelComponent.pcZProvider)
                mapBuilder.p("Yb.l", viewModelComponent.ybLProvider)
                mapBuilder.p("Tc.r", viewModelComponent.tcRProvider)
                val viewModelMap = mapBuilder.g()
                val factory = viewModelMap.get(modelClass.name) as h9.a_2?
                val creationCallback = extras[ViewModelCreationKeys.CREATION_CALLBACK] as ((Any?) -> Any?)?
                r_2.A(ViewModelEntryPoint::class.java, component) as ViewModelEntryPoint
                val assistedFactory = S6.k0_2.i.get(modelClass)
                val viewModel: ViewModel
                // A class must be in exactly one place: the provider map or the assisted
                // factories. Assisted classes need a creation callback in the extras, and plain
                // ones must not have one. Each mismatch throws.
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
                // Clearing the view model closes this, which clears the lifecycle made at the
                // start of this branch.
                val closeable = Closeable(lifecycle::clear)
                viewModel.addCloseable(closeable)
                return viewModel as T
            }
            else -> {
                // The holder keeps the creation extras.
                val holder = g8.c_2()
                holder.a_3 = extras
                val context: Context = dependency as m_2
                val applicationContext = context.applicationContext
                val application: Application
                // An application context that is not itself an Application is unwrapped through
                // baseContext. Reaching a context that is not a ContextWrapper before an
                // Application throws.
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
                val appComponent = (r_2.A(Y8.c_2::class.java, application) as AppComponent).appComponent
                val activityRetainedComponent = ActivityRetainedComponent(appComponent)
                return Y8.d_2(activityRetainedComponent, holder) as T
            }
        }
    }
}
