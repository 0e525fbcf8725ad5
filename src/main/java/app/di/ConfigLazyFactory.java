/*
 * Supplies the Firebase Remote Config singleton as a no-argument Kotlin function, so
 * RemoteConfigRepository can create it lazily through the shared INSTANCE.
 */
package app.di;

import kotlin.jvm.internal.Lambda;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ConfigLazyFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ConfigLazyFactory INSTANCE = new ConfigLazyFactory();

    public ConfigLazyFactory() {
        // Arity zero: the function takes no arguments.
        super(0);
    }

    public final FirebaseRemoteConfig invoke() {
        return FirebaseRemoteConfig.getInstance();
    }
}
