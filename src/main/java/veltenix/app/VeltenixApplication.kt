package veltenix.app

import android.app.Application
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.di.AppComponent
import app.modules.AppModule
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import app.logging.FileLogTree
import app.logging.RemoteLogTree
import common.LogFilter
import java.io.File
import navargs.ConsentKeyStore
import timber.log.Timber

class VeltenixApplication : Application(), GeneratedComponentManager<Any>, Configuration.Provider {

    /** The application's DI graph; view-model factories find it through this application. */
    private val component by lazy { AppComponent(ApplicationContextModule(this), AppModule()) }

    override fun generatedComponent(): Any = component

    /**
     * WorkManager starts on first use with this configuration: its workers are built by the graph's worker factory,
     * in the app's one process.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(component.clockBinding.get() as HiltWorkerFactory)
            .setDefaultProcessName(packageName)
            .build()

    override fun onCreate() {
        super.onCreate()
        val filter = LogFilter { _, _ -> true }
        Timber.plant(FileLogTree(File(filesDir, "logs"), filter), RemoteLogTree(Log.DEBUG, filter))
        ConsentKeyStore.setup(this)
    }
}
