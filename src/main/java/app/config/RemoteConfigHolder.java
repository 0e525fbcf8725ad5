/*
 * Wraps a single ResultRepository, rejecting null at construction, and exposes it through a public
 * final field.
 */
package app.config;

import app.prefs.ResultRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigHolder {

  public final ResultRepository remoteConfig;

  public RemoteConfigHolder(ResultRepository remoteConfig) {
    Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
    this.remoteConfig = remoteConfig;
  }
}
