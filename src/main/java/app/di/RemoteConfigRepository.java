package app.di;

import bc.n_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import y8.l_2;

import app.prefs.ResultRepository;

public final class RemoteConfigRepository implements ResultRepository {
    /**
     * The config instance comes from ConfigLazyFactory.invoke.
     */
    public final bc.c_2 configLazy = q8.a_2.s(ConfigLazyFactory.INSTANCE);
    /**
     * Becomes true after a successful activation and is never reset in this class.
     */
    public boolean activated;

    public final oa.c_2 getConfig() {
        return (oa.c_2) configLazy.getValue();
    }

    @Override
    public Object refresh(dc.d_2<? super n_2> completion) {
        oa.h_2.b_2 settingsBuilder = new oa.h_2.b_2();
        // 3600 is in seconds, which is one hour.
        settingsBuilder.a = 3600L;
        oa.h_2 configSettings = new oa.h_2(settingsBuilder, null);
        oa.c_2 config = getConfig();
        l_2.b(config.b, new oa.a_2(config, configSettings));

        // The caller stays suspended until one of the listeners below resumes it.
        uc.j_2 continuation = new uc.j_2(q8.a_2.n(completion), 1);
        continuation.w();

        // Fetch the remote values and activate them
        oa.c_2 remoteConfig = getConfig();
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.f;
        // Falls back to the handler's default interval when no value is stored.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.a_2.i);
        y8.i_2 task = fetchHandler.e.b()
                .i(fetchHandler.c, new i6.l_2(fetchHandler, minimumFetchInterval))
                .p(androidx.constraintlayout.core.state.d_2.n)
                .o(remoteConfig.b, new oa.b_2(remoteConfig, 0));
        // Cancel and failure end the wait; success resumes it and may mark the config activated.
        task.b(new CancelResumeListener(continuation));
        task.d(new FailureResumeListener(continuation));
        task.f(new SuccessActivateListener(continuation, this));

        Object result = continuation.v();
        // Returns the suspended marker while waiting, otherwise the completion value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : n_2.a;
    }

    @Override
    public ResultRepository.Result<String> fetchString(String key) {
        ResultRepository.Result result;
        try {
            pa.d_2 getHandler = getConfig().g;
            // Active value first, then the default, else an empty string
            String value = pa.d_2.c(getHandler.c, key);
            if (value != null) {
                getHandler.a(key, pa.d_2.b(getHandler.c));
            } else {
                value = pa.d_2.c(getHandler.d, key);
                if (value == null) {
                    // The value is missing from both sources, so an empty string is used and
                    // Success never carries null.
                    pa.d_2.d(key, "String");
                    value = "";
                }
            }
            result = new ResultRepository.Result.Success<>(value);
        } catch (Exception e) {
            // Any exception is reported as Loading, not as a failure result.
            result = (ResultRepository.Result) ResultRepository.Result.Loading.INSTANCE;
        }

        return result;
    }

    @Override
    public ResultRepository.Result<Boolean> fetchFlag(String key) {
        ResultRepository.Result result;
        try {
            result = new ResultRepository.Result.Success<>(getConfig().a(key));
        } catch (Exception e) {
            // Any exception is reported as Loading, not as a failure result.
            result = (ResultRepository.Result) ResultRepository.Result.Loading.INSTANCE;
        }

        return result;
    }
}
