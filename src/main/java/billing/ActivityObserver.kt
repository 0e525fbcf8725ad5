package billing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows the application's activities and offers the resumed one (null when none is), which the
 * billing flow needs to show the store's purchase screen.
 */
class ActivityObserver(application: Application) : Application.ActivityLifecycleCallbacks {
    private val current = MutableStateFlow<Activity?>(null)
    val activities: StateFlow<Activity?> = current

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        current.value = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (current.value === activity) current.value = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
