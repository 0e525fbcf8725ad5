// Stand-in for the AppsFlyer SDK's deep-link result (see com.appsflyer.AppsFlyerLib): it holds the
// deep link its caller gives it (null when none was found).
package com.appsflyer.deeplink;

public class DeepLinkResult {
    private final DeepLink deepLink;

    public DeepLinkResult(DeepLink deepLink) {
        this.deepLink = deepLink;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }
}
