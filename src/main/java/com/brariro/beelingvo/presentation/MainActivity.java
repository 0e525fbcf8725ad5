/*
 * Single host activity. On a fresh start it opens the first screen through the router, resets a
 * per-session rating flag, increments a stored session counter and sends a start_session analytics
 * event with the launch time and the device language. The injected fields are read in onCreate, so
 * they must already be set when it runs. The navigator is attached to the command receiver in
 * onResume and removed in onPause, so the receiver holds it only while the activity is resumed.
 */
package com.brariro.beelingvo.presentation;

import android.os.Bundle;

import analytics.AnalyticManager;

import kotlin.collections.MapsKt;

import com.brariro.beelingvo.R;

import app.data.tasks.PreferencesUtils;
import app.navigation.screens.FragmentNavigator;
import app.navigation.screens.ModeSwitchTaskScreen;

import routing.CommandReceiver;
import routing.Router;

import app.prefs.PreferencesStore;

import kotlin.Pair;

import ui.NavigatorHost;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public final class MainActivity extends Hilt_MainActivity implements NavigatorHost {

    // Отметка времени запуска приложения - для сессии
    public final Date startDate = new Date();

    // DI variables
    @Inject
    public AnalyticManager analyticManager;

    @Inject
    public Router router;

    @Inject
    public CommandReceiver navigatorHolder;

    @Inject
    public PreferencesStore preferences;
    // END DI variables

    public final FragmentNavigator navigator = new FragmentNavigator(this, R.id.frame_container) {};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before navigating because the navigator targets R.id.frame_container,
        // which this layout provides.
        setContentView(R.layout.activity_main);

        // Runs only when there is no saved state. After recreation the fragment manager restores
        // the existing screens, so pushing the first screen again would stack a duplicate.
        if (savedInstanceState == null) {
            router.navigateTo(new ModeSwitchTaskScreen(1));
        }

        // This second check is independent of the one above. If the fresh-start condition ever
        // changes, both checks must change together.
        if (savedInstanceState != null) {
            return;
        }

        // Сброс рейтинга (показа)
        PreferencesUtils.putBoolean(preferences.preferences, "rate_shown_this_session", false);

        // +1 запуск
        int x = preferences.getSession() + 1;
        // This runs only on a fresh launch, so recreation such as rotation does not increment the
        // session count or reset the rating flag.
        PreferencesUtils.putInt(preferences.preferences, "session", x);

        // Маркер запуска сессии
        Date date = startDate;
        // startDate is taken when the activity object is constructed, not when this line runs. HH
        // gives a 24-hour clock, so 2 pm is written as 14, and Locale.ENGLISH keeps the digits
        // Western whatever the device locale.
        Map bundle = MapsKt.mapOf(
            // Время запуска
            new Pair<>("device_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date)),
            // Язык устройства
            new Pair<>("device_locale", Locale.getDefault().getLanguage())
        );
        analyticManager.track("start_session", bundle);
    }

    @Override
    public void onPause() {
        // Pairs with onResume, so the receiver is never left holding the navigator of a paused or
        // destroyed activity.
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        navigatorHolder.setNavigator(navigator);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
