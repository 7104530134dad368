/*
 * Restore-tap intent carrying the Activity; it compares by identity, not by data.
 */
package paywallcontract

import android.app.Activity

class RestoreTap(val activity: Activity) : PaywallIntent
