package app.components

import app.di.AppComponent
import app.di.ScopeHolder

/** What a view-model component is built from: the application component and the activity-retained one. */
class ViewModelComponentBuilder(
    @JvmField val appComponent: AppComponent,
    @JvmField val activityRetainedComponent: ScopeHolder,
)
