package veltenix.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/** The running app's DI graph: the one VeltenixApplication builds. */
val appGraph: AppComponent
    get() = (ApplicationProvider.getApplicationContext<Context>() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
