package di

import androidx.lifecycle.ViewModel
import app.di.ScopeHolder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/** Keeps the activity-retained component and its extras holder across configuration changes (Hilt's retained view model). */
class ActivityRetainedComponentViewModel(@JvmField val component: ScopeHolder, @JvmField val c: di.CreationExtrasHolder) : ViewModel() {
    override fun onCleared() {
        (component.factory.get() as RetainedLifecycleImpl).dispatchOnCleared()
        c.extras = null
    }
}
