/*
 * Supplies the extra data that the AppsFlyer purchase client attaches to in-app and subscription
 * purchase events, built from the owning AnalyticsSession. The purchase list passed in is not
 * read, so the result depends only on session state.
 */
package analytics;

import com.appsflyer.api.PurchaseClient;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class PurchaseEventSource implements PurchaseClient.InAppPurchaseEventDataSource, PurchaseClient.SubscriptionPurchaseEventDataSource {

    // 0 for in-app purchases, anything else for subscriptions; both report the same data
    public final int kind;
    public final AnalyticsSession host;

    public PurchaseEventSource(AnalyticsSession host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Map onNewPurchases(List list) {
        switch (kind) {
            case 0:
                AnalyticsSession host = this.host;
                // MapsKt.plus returns a new map in which extraParams entries replace any entries
                // with the same key in the built event data.
                return MapsKt.plus(AnalyticsSession.buildEventData(host, host.eventParams), host.extraParams);
            default:
                AnalyticsSession hostSubs = this.host;
                return MapsKt.plus(AnalyticsSession.buildEventData(hostSubs, hostSubs.eventParams), hostSubs.extraParams);
        }
    }
}
