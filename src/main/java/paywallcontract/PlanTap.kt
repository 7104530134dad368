/*
 * Plan-tap intent carrying its Activity; it compares by identity, not by data.
 */
package paywallcontract

import android.app.Activity

class PlanTap(val activity: Activity, val plan: PaywallPlan) : PaywallIntent
