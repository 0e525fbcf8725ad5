// Stand-in for the AppMetrica SDK (com.yandex.android:mobmetricalib): only the members the app
// calls. It sends nothing anywhere; it keeps what it is given for tests.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class YandexMetrica {
    /** Reported events in order: key the event name, value a copy of its attributes as given. */
    public static final List<Map.Entry<String, Map<String, Object>>> events = new CopyOnWriteArrayList<>();

    public static volatile YandexMetricaConfig config;
    public static volatile Application autoTrackedApplication;
    /** How many events had been reported when sendEventsBuffer was last called. */
    public static volatile int sentCount;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        autoTrackedApplication = application;
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        Map<String, Object> values = attributes == null ? null : new LinkedHashMap<>(attributes);
        events.add(new AbstractMap.SimpleImmutableEntry<>(eventName, values));
    }

    public static void sendEventsBuffer() {
        sentCount = events.size();
    }
}
