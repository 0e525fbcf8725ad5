/*
 * Holds one non-null ResultRepository in a public final field. The constructor rejects null with a
 * Kotlin null-check exception naming the remoteConfig parameter.
 */
package app.remoteconfig;

import androidx.compose.runtime.internal.StabilityInferred;

import app.prefs.ResultRepository;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class RemoteConfigHolder {
    public final ResultRepository remoteConfig;

    public RemoteConfigHolder(ResultRepository resultRepository) {
        Intrinsics.checkNotNullParameter(resultRepository, "remoteConfig");
        this.remoteConfig = resultRepository;
    }
}
