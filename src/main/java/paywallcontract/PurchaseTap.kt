/*
 * Purchase-tap intent carrying the Activity; it compares by identity, not by data.
 */
package paywallcontract

import android.app.Activity

class PurchaseTap(val activity: Activity) : PaywallIntent
