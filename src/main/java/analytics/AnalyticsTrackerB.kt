/*
 * Holds the analytics instance together with an integer kind; it has no methods.
 */
package analytics

class AnalyticsTrackerB(val analytics: Analytics, val kind: Int)
