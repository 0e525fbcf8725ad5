/*
 * Sets up the application at startup. It looks up the name of the current process, and only when
 * that name equals the package name does it set up the Facebook SDK, subscribe to AppsFlyer deep
 * links, touch the injected activity observer and initialise bundled emoji support. AppMetrica
 * activation and activity auto-tracking run in every process. The deep-link coroutine suspends on
 * a continuation handed to DeepLinkListener, so it stays suspended until that continuation is
 * resumed or appScope is cancelled.
 */
package com.brariro.beelingvo

import android.app.ActivityManager
import android.app.Application
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.HiltAndroidApp
import billing.ActivityObserver
import app.billing.web.DeepLinkChecker
import app.billing.web.DeepLinkListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltAndroidApp
class App : Hilt_App() {
    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var activityObserver: ActivityObserver

    /**
     * Being lazy, the checker is built only when the deep-link coroutine calls get(), not at
     * injection time.
     */
    @Inject
    lateinit var deepLinkChecker: dagger.Lazy<DeepLinkChecker>

    override fun onCreate() {
        super.onCreate()

        val pid = android.os.Process.myPid()
        // Finds the running process with this pid; if none matches, whichProcess is null and the
        // main-process setup below is skipped.
        val whichProcess =
            (getSystemService(ACTIVITY_SERVICE) as ActivityManager)
                .runningAppProcesses
                .firstOrNull { it.pid == pid }
                ?.processName
        if (packageName == whichProcess) {
            initAppsFlyerSdk()
            // Accessing the property fails fast if the observer was not injected
            activityObserver
            EmojiCompat.init(BundledEmojiCompatConfig(this.applicationContext))
        }

        val configuration = YandexMetricaConfig.newConfigBuilder(
            "YOUR_APPMETRICA_API_KEY"
        ).build()
        YandexMetrica.activate(this, configuration)
        YandexMetrica.enableActivityAutoTracking(this)
    }

    private fun initAppsFlyerSdk() {
        FacebookSdk.sdkInitialize(this)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        AppEventsLogger.activateApp(FacebookSdk.getApplicationContext() as Application, FacebookSdk.getApplicationId())

        // launch returns at once, so onCreate does not wait for the deep-link subscription.
        appScope.launch {
            val checker = deepLinkChecker.get()
            suspendCancellableCoroutine { continuation ->
                AppsFlyerLib.getInstance()
                    ?.subscribeForDeepLink(
                        DeepLinkListener(
                            checker,
                            continuation
                        )
                    )
            }
        }
    }
}
