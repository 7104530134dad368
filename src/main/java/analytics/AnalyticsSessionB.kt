/*
 * Pairs a tracker with the app's session preferences and holds them, with no further behavior.
 */
package analytics

import app.storage.AppSessionPrefs

class AnalyticsSessionB(val tracker: AnalyticsTrackerB, val prefs: AppSessionPrefs)
