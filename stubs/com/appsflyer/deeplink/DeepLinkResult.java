// Stand-in for the AppsFlyer SDK's deep-link result (see com.appsflyer.AppsFlyerLib); members are
// added as the code that reads it needs them.
package com.appsflyer.deeplink;

public class DeepLinkResult {
}
