package tracker

import app.logging.Logging

/** Writes to the app's log when a screen is shown and when it is left. */
class ScreenTracker(private val name: String) {
    fun initialize() = Logging.logger.log("screen shown: $name")

    fun disableOffline(reason: Any?) = Logging.logger.log("screen left: $name${reason?.let { " ($it)" }.orEmpty()}")
}
