/*
 * Groups the app's analytics, the repository and a coroutine scope provider into one holder with
 * no behavior of its own.
 */
package analytics

import app.coroutines.CoroutineScopeProvider
import veltenix.VeltenixRepository

class AnalyticsRecorder(
    val analytics: Analytics,
    val veltenixRepository: VeltenixRepository,
    val coroutineScopeProvider: CoroutineScopeProvider,
)
