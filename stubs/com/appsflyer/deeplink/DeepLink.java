// Stand-in for the AppsFlyer SDK's deep link data (see com.appsflyer.AppsFlyerLib): it holds the
// link's deep_link_value as its caller gives it.
package com.appsflyer.deeplink;

public class DeepLink {
    private final String deepLinkValue;

    public DeepLink(String deepLinkValue) {
        this.deepLinkValue = deepLinkValue;
    }

    public String getDeepLinkValue() {
        return deepLinkValue;
    }
}
