/*
 * Empty final class that carries only the Compose stability annotation.
 */
package app.remoteconfig;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class StabilityMarker {
}
