// Stand-in for the AppsFlyer SDK's conversion listener type: the app only passes null for it.
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
