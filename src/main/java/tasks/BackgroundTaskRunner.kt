/*
 * Holds the dispatchers provider it was built with; it declares no methods.
 */
package tasks

import app.coroutines.DispatchersProvider

class BackgroundTaskRunner(val dispatchers: DispatchersProvider)
