/*
 * Sends each app event to Firebase Analytics, Yandex Metrica and Facebook app events, and sends
 * purchase events to AppsFlyer as well, after tagging the event with the current session from the
 * preferences store. The constructor creates the Firebase and Facebook loggers and initializes and
 * starts the AppsFlyer SDK, so events can only be sent through an instance that has been built
 * first. Each track call logs the event and its parameters, converts the map to a Bundle for the
 * backends that need one, and flushes the Yandex Metrica and Facebook buffers immediately.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.prefs.EventLogger;
import app.prefs.PreferencesStore;

public final class AnalyticManager implements EventLogger {
    public final Context context;
    public final PreferencesStore sessionTracker;

    public final FirebaseAnalytics firebase;
    public final AppEventsLogger facebook;

    public AnalyticManager(@NotNull Context context, @NotNull PreferencesStore sessionTracker) {
        this.context = context;
        this.sessionTracker = sessionTracker;

        this.firebase = FirebaseAnalytics.getInstance(context);
        this.facebook = AppEventsLogger.newLogger(context);

        AppsFlyerLib.getInstance().init(appsFlyerDevKey, null, context);
        AppsFlyerLib.getInstance().start(context);
    }

    @Override
    public void track(@NotNull String event, @NotNull Map<String, String> map) {
        Log.d("AnalyticManager", "******************************");
        Log.d("AnalyticManager", "logEvent");
        Log.d("AnalyticManager", "event: " + event);

        // The session entry is written into the caller's own map, overwriting any "session" key
        // the caller passed, and that map is what every backend below receives.
        map.put("session", String.valueOf(sessionTracker.getSession()));
        for (String key : map.keySet()) {
            Log.d("AnalyticManager", key + " = " + map.get(key));
        }
        Log.d("AnalyticManager", "******************************");

        firebase.logEvent(event, toBundle(map));
        YandexMetrica.reportEvent(event, (Map) map);
        YandexMetrica.sendEventsBuffer();

        // Only the three purchase event names reach AppsFlyer; any other name falls into the empty
        // default branch.
        switch (event) {
            case "purchase_success":
            case "purchase_started":
            case "purchase_failed":
                AppsFlyerLib.getInstance().logEvent(context, event, (Map) map);
                break;
            default:
        }
        facebook.logEvent(event, toBundle(map));
        facebook.flush();
    }

    /**
     * Copies each entry as a String extra; an empty map gives an empty Bundle.
     */
    public final Bundle toBundle(@NotNull Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    private static final String appsFlyerDevKey = "YOUR_APPSFLYER_DEV_KEY";
}
