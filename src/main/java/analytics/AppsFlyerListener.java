/*
 * Receives AppsFlyer SDK attribution callbacks and logs each one through Log2. Non-null conversion
 * data and conversion errors are also posted to the owning AnalyticsSession's conversionData and
 * conversionError holders, while open-attribution and attribution-failure callbacks are only
 * logged.
 */
package analytics;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

import logging.Log2;
import util.StringUtils;

public final class AppsFlyerListener implements AppsFlyerConversionListener {
    public final AnalyticsSession host;

    public AppsFlyerListener(AnalyticsSession host) {
        this.host = host;
    }

    @Override // com.appsflyer.AppsFlyerConversionListener
    public final void onAppOpenAttribution(Map data) {
        Log2.instance.log("onAppOpenAttribution, data = " + data);
    }

    @Override // com.appsflyer.AppsFlyerConversionListener
    public final void onAttributionFailure(String error) {
        Log2.instance.log(StringUtils.concat("onAttributionFailure, error = ", error));
    }

    @Override // com.appsflyer.AppsFlyerConversionListener
    public final void onConversionDataFail(String error) {
        if (error != null) {
            // Null errors are not posted, so conversionError only receives non-null strings, but
            // the log line is still written.
            this.host.conversionError.postValue(error);
        }
        Log2.instance.log(StringUtils.concat("onConversionDataFail, error = ", error));
    }

    @Override // com.appsflyer.AppsFlyerConversionListener
    public final void onConversionDataSuccess(Map data) {
        if (data != null) {
            this.host.conversionData.postValue(data);
        }
        Log2.instance.log("onConversionDataSuccess, data = " + data);
    }
}
