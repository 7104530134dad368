/*
 * Bundles a context, a coroutine scope provider and an analytics session as public read-only
 * properties.
 */
package db

import analytics.AnalyticsSession
import android.content.Context
import app.coroutines.CoroutineScopeProvider

class DatabaseManager(
    val context: Context,
    val coroutineScopeProvider: CoroutineScopeProvider,
    val analyticsSession: AnalyticsSession,
)
