package com.brariro.beelingvo

import android.app.ActivityManager
import android.app.Application
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import b4.i_2
import b4.y_2
import com.appsflyer.AppsFlyerLib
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

    @Inject
    lateinit var deepLinkChecker: lb.a_2<DeepLinkChecker>

    override fun onCreate() {
        super.onCreate()

        val pid = android.os.Process.myPid()
        val whichProcess =
            (getSystemService(ACTIVITY_SERVICE) as ActivityManager)
                .runningAppProcesses
                .firstOrNull { it.pid == pid }
                ?.processName
        // Only the main process, whose name equals the package name, sets up AppsFlyer, the
        // activity observer and EmojiCompat. If the process entry is not found, whichProcess is
        // null and these steps are skipped.
        if (packageName == whichProcess) {
            initAppsFlyerSdk()
            // Accessing the property fails fast if the observer was not injected
            activityObserver
            EmojiCompat.init(BundledEmojiCompatConfig(this.applicationContext))
        }

        // AppMetrica is activated in every process of the app, not just the main one.
        val configuration = YandexMetricaConfig.newConfigBuilder(
            "YOUR_APPMETRICA_API_KEY"
        ).build()
        YandexMetrica.activate(this, configuration)
        YandexMetrica.enableActivityAutoTracking(this)
    }

    private fun initAppsFlyerSdk() {
        i_2.k(this)
        if (!u4.a_2.b(y_2::class.java)) {
            try {
                val setting = y_2.d
                setting.b = true
                setting.d = System.currentTimeMillis()
                if (y_2.a.get()) {
                    y_2.k(y_2.d)
                } else {
                    y_2.e()
                }
            } catch (e: Throwable) {
                u4.a_2.a(e, y_2::class.java)
            }
        }
        j4.a_2.c(i_2.i as Application, i_2.c)

        appScope.launch {
            val checker = deepLinkChecker.get()
            // This coroutine stays suspended until the listener resumes the continuation or
            // appScope is cancelled. If getInstance() returns null, nothing subscribes and the
            // shown code never resumes it.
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
