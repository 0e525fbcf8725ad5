/*
 * Reads string and boolean values from Firebase Remote Config and refreshes them by turning the
 * fetch-and-activate Task into a suspending call. refresh sets a one-hour minimum fetch interval,
 * then registers cancel, failure and success listeners that all complete the same continuation;
 * the success listener also sets the activated flag. fetchString and fetchFlag read current values
 * synchronously and report any exception as Loading instead of throwing.
 */
package app.di;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

import app.prefs.ResultRepository;

import kotlin.LazyKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RemoteConfigRepository implements ResultRepository {
    /**
     * Kotlin's lazy defaults to synchronized initialisation, so getInstance runs once, on the
     * first getConfig call.
     */
    public final kotlin.Lazy configLazy = LazyKt.lazy(ConfigLazyFactory.INSTANCE);
    /**
     * Set to true by SuccessActivateListener after it resumes a refresh; nothing here resets it.
     */
    public boolean activated;

    public final FirebaseRemoteConfig getConfig() {
        return (FirebaseRemoteConfig) configLazy.getValue();
    }

    @Override
    public Object refresh(Continuation<? super Unit> completion) {
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // 3600 seconds is one hour; within that window Firebase may serve the last fetched values
        // instead of contacting the server.
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        FirebaseRemoteConfig config = getConfig();
        config.setConfigSettingsAsync(configSettings);

        // Intercepted so the resume is dispatched on the caller's dispatcher; initCancellability
        // links it to the caller's job, so cancelling the caller cancels the wait.
        CancellableContinuationImpl<Unit> continuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();

        // Fetch the remote values and activate them
        FirebaseRemoteConfig remoteConfig = getConfig();
        Task<Boolean> task = remoteConfig.fetchAndActivate();
        task.addOnCanceledListener(new CancelResumeListener(continuation));
        task.addOnFailureListener(new FailureResumeListener(continuation));
        task.addOnSuccessListener(new SuccessActivateListener(continuation, this));

        // COROUTINE_SUSPENDED means no listener has fired yet, so the caller suspends until one
        // resumes it; if a listener already completed it, getResult returns the value or throws
        // the stored failure, and Unit is returned.
        Object result = continuation.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public ResultRepository.Result<String> fetchString(String key) {
        ResultRepository.Result result;
        try {
            // Active value first, then the default, else an empty string
            String value = getConfig().getString(key);
            result = new ResultRepository.Result.Success<>(value);
        } catch (Exception e) {
            // Any exception while reading is mapped to Loading, so callers never receive the
            // exception itself.
            result = (ResultRepository.Result) ResultRepository.Result.Loading.INSTANCE;
        }

        return result;
    }

    @Override
    public ResultRepository.Result<Boolean> fetchFlag(String key) {
        ResultRepository.Result result;
        try {
            // Same mapping as fetchString: a successful read is wrapped in Success, any exception
            // becomes Loading.
            result = new ResultRepository.Result.Success<>(getConfig().getBoolean(key));
        } catch (Exception e) {
            result = (ResultRepository.Result) ResultRepository.Result.Loading.INSTANCE;
        }

        return result;
    }
}
