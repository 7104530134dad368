/*
 * Gives this package a one-call way to get WorkManager's current Logger.
 */
package work

import androidx.work.Logger

object WorkLogger {
    fun get(): Logger = Logger.get()
}
