package presentation

import android.os.SystemClock
import analytics.Analytics

/** Per-screen analytics presenter: times the screen from start(). */
class ScreenPresenter(val analytics: Analytics, val kind: Int) {
    var startedAt: Long? = null

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }
}
