package remoteconfig;

import java.util.concurrent.Executor;

import remoteconfig.internal.ConfigContainer;
import tasks.Task;
import tasks.Tasks;

/**
 * Stand-in for an obfuscated class of Firebase Remote Config (FirebaseRemoteConfig, not on Maven
 * Central), named as the app's DbTask (an R8-merged class) uses it; only the members it names.
 */
public class RemoteConfig {
    public final ConfigCache activatedConfigsCache = new ConfigCache();
    public final Executor executor;

    public RemoteConfig(Executor executor) {
        this.executor = executor;
    }

    /** The active configs (ConfigCacheClient). */
    public static final class ConfigCache {
        public ConfigContainer current;

        public Task put(ConfigContainer container) {
            current = container;
            return Tasks.forResult(container);
        }
    }
}
