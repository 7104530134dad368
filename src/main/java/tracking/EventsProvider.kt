/*
 * Holds a Context, a dispatchers provider and an account analytics tracker together as public
 * values.
 */
package tracking

import account.AnalyticsTracker
import android.content.Context
import app.coroutines.DispatchersProvider

class EventsProvider(val context: Context, val dispatchers: DispatchersProvider, val accountManager: AnalyticsTracker)
