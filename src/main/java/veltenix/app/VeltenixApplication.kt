package veltenix.app

import android.app.Application

class VeltenixApplication : Application()
