package remoteconfig.internal;

import java.util.Date;
import java.util.Map;

/**
 * Stand-in for an obfuscated class of Firebase Remote Config (ConfigContainer, not on Maven
 * Central), named as the app's DbTask (an R8-merged class) uses it; only the members it names.
 */
public final class ConfigContainer {
    public final Map<String, String> configs;
    public final Date fetchTime;

    public ConfigContainer(Map<String, String> configs, Date fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
