package veltenix.app

import android.app.Application
import android.util.Log
import app.logging.FileLogTree
import app.logging.RemoteLogTree
import common.LogFilter
import java.io.File
import navargs.ConsentKeyStore
import timber.log.Timber

class VeltenixApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        val filter = LogFilter { _, _ -> true }
        Timber.plant(FileLogTree(File(filesDir, "logs"), filter), RemoteLogTree(Log.DEBUG, filter))
        ConsentKeyStore.setup(this)
    }
}
