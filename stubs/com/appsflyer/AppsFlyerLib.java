// Stand-in for the AppsFlyer attribution SDK (com.appsflyer:af-android-sdk): only the members the
// app calls. It sends nothing anywhere; it keeps what it is given for tests.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.deeplink.DeepLinkListener;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    /** Logged events in order: key the event name, value a copy of its values as given. */
    public static final List<Map.Entry<String, Map<String, Object>>> events = new CopyOnWriteArrayList<>();

    public volatile String devKey;
    public volatile AppsFlyerConversionListener conversionListener;
    public volatile boolean started;
    public volatile DeepLinkListener deepLinkListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void start(Context context) {
        started = true;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Map<String, Object> values = eventValues == null ? null : new LinkedHashMap<>(eventValues);
        events.add(new AbstractMap.SimpleImmutableEntry<>(eventName, values));
    }

    /** Keeps the listener; a test delivers a deep link by calling its onDeepLinking. */
    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }
}
